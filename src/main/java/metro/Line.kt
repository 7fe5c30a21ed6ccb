package metro

import app.metro.MetroStation

/** A metro line as the lines screen's picker lists it (its number and colour key). */
typealias Line = MetroStation

/** The line's id, the key its stations are loaded by. */
val Line.key: Int get() = id

/** The line's number, which the stations list is tinted by. */
val Line.label: Int get() = lineNumber
