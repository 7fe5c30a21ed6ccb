package app.viewmodel

/** The stations view model (ActionDispatcher kind 8): an ActionViewModel whose state is a StationsState. */
typealias StationsViewModel = app.mvi.processor.ActionViewModel<*, *>
