/*
 * Lists four lifecycle signals, with PAUSE_IMMEDIATE kept separate from PAUSE.
 */
package com.priteno.viewmodels

enum class LifecycleEvent { RESUME, PAUSE, START, PAUSE_IMMEDIATE }
