/*
 * Declares a session marker type and a repository that holds the current session in an atomic
 * reference.
 */
package app.session

import java.util.concurrent.atomic.AtomicReference

/** A stored session (ActionDispatcher kind 3 sets each collected one as the current one). */
interface SessionData

interface SessionRepository { val currentSession: AtomicReference<SessionData> }
