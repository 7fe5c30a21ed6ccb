package data

/** The offline data repository under the name the use-case wrappers give it. */
interface DataRepository : v6.DataRepository
