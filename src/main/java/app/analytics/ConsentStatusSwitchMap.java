/*
 * Gives each ConsentStatus ordinal a case number one higher, so ordinal 0 maps to case 1 and
 * ordinal 3 maps to case 4.
 */
package app.analytics;

// Maps the ordinals of ConsentStatus to the case numbers used by switch statements.
public abstract class ConsentStatusSwitchMap {
    /**
     * The array is sized from ConsentStatus.values(), so any ordinal not assigned below keeps case
     * number 0.
     */
    public static final int[] $SwitchMap$app$analytics$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        try {
            $SwitchMap$app$analytics$ConsentStatus[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$analytics$ConsentStatus[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$analytics$ConsentStatus[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$analytics$ConsentStatus[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
