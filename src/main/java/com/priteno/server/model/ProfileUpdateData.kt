/*
 * Response type for profile updates that adds nothing to BaseData.
 */
package com.priteno.server.model

class ProfileUpdateData : BaseData()
