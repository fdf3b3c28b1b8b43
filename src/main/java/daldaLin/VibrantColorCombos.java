/*
 * A palette for ColorsFunction that blends green to blue and back to green.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class VibrantColorCombos {
    public final static Color GreenBlueGreenFXcolors[] = {VibrantColors.Green.ToFXColor(), VibrantColors.SimpleBlue.ToFXColor(), VibrantColors.Green.ToFXColor()};
}
