/*
 * Combines the given initializers into one ViewModelProvider factory keyed by each ViewModel
 * class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer

fun createFactory(vararg initializers: ViewModelInitializer<*>): ViewModelProvider.Factory {
    return ViewModelProvider.Factory.from(*initializers)
}
