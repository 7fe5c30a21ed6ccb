package app.dialogs

/** The old home's loading and nearest-station dialog (message and "open in maps"). */
typealias StationLoadingDialog = ralrevel.RalreVelDialog

/** The old home's place-search results (app.metro.ui.ActionTask kind 1 sets it). */
typealias StationResultsView = ralrevel.ResultsDialog
