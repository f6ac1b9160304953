/*
 * Keeps one AdvToastStates per call site and restores it through its Saver after configuration
 * changes.
 */
@file:JvmName("AdvToastStatesKt")

package io.github.cyrolio.compose_toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Composable to create a states
 * */
@Composable
public fun rememberAdvToastStates(): AdvToastStates =
    rememberSaveable(saver = AdvToastStates.Saver) {
        // Runs only when no saved state exists.
        AdvToastStates()
    }
