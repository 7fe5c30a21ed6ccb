/*
 * These interfaces add no members: each only extends its v6 counterpart, and DataRepository also
 * extends data.DataRepository, so one implementing object satisfies every listed type.
 */
package repository

/**
 * The repositories DataBaseModule provides. The same interfaces appear as v6.* (and
 * data.DataRepository) in the hand-written Dagger code; these extend them, so one object serves
 * every name.
 */
interface DataRepository : v6.DataRepository, data.DataRepository

interface MetroSubscriptionRepository : v6.MetroSubscriptionRepository

interface MetroTrackRepository : v6.MetroTrackRepository

interface PathTrackRepository : v6.PathTrackRepository

interface RoadRepository : v6.RoadRepository

interface UserStationInfoRepository : v6.UserStationInfoRepository
