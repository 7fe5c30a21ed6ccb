package model

/** The home screen's category cards. */
enum class TransportType { METRO, LRT, TRAIN, TRANSPORT }
