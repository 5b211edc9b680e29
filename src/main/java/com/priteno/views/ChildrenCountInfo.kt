package com.priteno.views

class ChildrenCountInfo(val count: Int) {
    /**
     * 0 gives ZERO, 1-2 give ONE_TWO, 3 or more give THREE_MORE. A negative count falls into
     * ONE_TWO.
     */
    val range: CountBadge = if(count == 0) CountBadge.ZERO else {
        if(count > 2) CountBadge.THREE_MORE else CountBadge.ONE_TWO
    }
}
