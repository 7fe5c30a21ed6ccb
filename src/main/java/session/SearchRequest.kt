package session

import navigation.NavArgs

/** Search places by text (home search field → app.request.GetAllLocations). */
data class SearchRequest(val query: String) : NavArgs
