/*
 * Spin periods, each carrying its length in days: four or eight.
 */
package com.priteno.model.spin

enum class SpinPeriod(val days: Int){
    SPIN_4(4),
    SPIN_8(8)
}
