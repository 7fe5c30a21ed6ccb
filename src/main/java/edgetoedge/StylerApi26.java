package edgetoedge;

/** API 26 and up: as StylerLegacy (light navigation bar icons exist from here). */
public class StylerApi26 extends StylerLegacy {
}
