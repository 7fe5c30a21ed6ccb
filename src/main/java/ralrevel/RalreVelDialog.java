package ralrevel;

import app.ralrevel.RalreVelFragment;

/** The home's message dialog as the nearest-station code names it (app.ralrevel.RalreVelFragment). */
public class RalreVelDialog extends RalreVelFragment {
}
