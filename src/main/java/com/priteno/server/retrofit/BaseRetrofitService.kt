/*
 * Empty interface that serves as a shared base type for Retrofit service interfaces.
 */
package com.priteno.server.retrofit

interface BaseRetrofitService
