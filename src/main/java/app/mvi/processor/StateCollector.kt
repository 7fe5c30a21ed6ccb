package app.mvi.processor

import app.datastore.ActionDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first commit's name for an ActionViewModel's collector: app.datastore.ActionDispatcher with
 * the owner first (10 runs a submitted intent, 11 and 12 turn a Resource into the subscriptions
 * or the lines state).
 */
fun StateCollector(owner: ActionViewModel<*, *>, kind: Int): FlowCollector<Any?> = ActionDispatcher(kind, owner)
