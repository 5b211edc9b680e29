package com.priteno.views

class ChildrenCountInfo(val count: Int) {
    /**
     * 0 gives ZERO, 1-2 give ONE_TWO, 3 or more give THREE_MORE. A negative count falls into
     * ONE_TWO.
     */
    val range: ChildrenRange = if(count == 0) ChildrenRange.ZERO else {
        if(count > 2) ChildrenRange.THREE_MORE else ChildrenRange.ONE_TWO
    }
}
