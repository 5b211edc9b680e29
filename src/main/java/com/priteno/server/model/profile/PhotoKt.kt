/*
 * File-private status strings, equal to the ones Photo's status checks compare against.
 */
@file:JvmName("PhotoKt")

package com.priteno.server.model.profile

private const val STATUS_PHOTO_APPROVED = "approve"
private const val STATUS_PHOTO_DECLINED = "decline"
private const val STATUS_PHOTO_WAIT = "waitForApprove"
