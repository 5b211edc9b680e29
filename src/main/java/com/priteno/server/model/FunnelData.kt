/*
 * Declares a funnel data type that adds nothing to BaseData's members.
 */
package com.priteno.server.model

class FunnelData : BaseData() {
}
