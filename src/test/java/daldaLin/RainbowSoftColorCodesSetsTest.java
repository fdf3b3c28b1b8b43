/*
 * Guards the rule that every basis code is distinct and opaque. Each test collects the twelve
 * VibrantColors as JavaFX Colors, adds one scheme's codes and checks the list through a HashSet.
 * The comparison uses ToFXColor, so two codes that round to the same whole channels count as
 * equal.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

/* RainbowSoft2D matches codes exactly against image pixels, so no two may be equal */
class RainbowSoftColorCodesSetsTest {
    
    /**
     * A new VibrantColors constant has to be added to this array, or the duplicate checks never
     * see it.
     */
    static List<Color> VibrantCodes() {
        List<Color> codes = new ArrayList<>();
        for (RainbowSoftColor color : new RainbowSoftColor[] {VibrantColors.Magenta, VibrantColors.White, VibrantColors.OxylBlue0FF, VibrantColors.OxylBlue, VibrantColors.Green, VibrantColors.NeonGreen, VibrantColors.Red, VibrantColors.SkyBlue, VibrantColors.SimpleBlue, VibrantColors.HalfGrey, VibrantColors.Maroon, VibrantColors.Pink}) {
            codes.add(color.ToFXColor());
        }
        return codes;
    }
    
    static void AssertAllDifferentAndOpaque(List<Color> Codes) {
        // A HashSet drops equal Colors, so a smaller set means a duplicate, and the list's text
        // becomes the failure message.
        assertEquals(Codes.size(), new HashSet<>(Codes).size(), Codes.toString());
        for (Color code : Codes) {
            // The factories never pass a fourth slot, so this checks that the constructor's
            // default of 1 reaches every code.
            assertEquals(1, code.getOpacity());
        }
    }
    
    @Test
    void BuddhismCodesAreAllDifferent() {
        List<Color> codes = VibrantCodes();
        // Both bounds are inclusive, so the index maxIndexOfHorizontalColorBars itself is checked.
        for (int i = 0; i <= RainbowSoft2D.maxIndexOfHorizontalColorBars; i++) {
            codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(i).ToFXColor());
            codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(i).ToFXColor());
        }
        for (int i = 0; i <= RainbowSoft2D.maxIndexOfVerticalColorBars; i++) {
            codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(i).ToFXColor());
            codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(i).ToFXColor());
        }
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor());
        AssertAllDifferentAndOpaque(codes);
        
        // The eight diamonds are checked only against each other, not against the vibrant codes or
        // the other Buddhism codes.
        List<Color> diamonds = new ArrayList<>();
        for (int i = 0; i <= 7; i++) {
            diamonds.add(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray(i).ToFXColor());
        }
        AssertAllDifferentAndOpaque(diamonds);
    }
    
    @Test
    void MagiEliteCodesAreAllDifferent() {
        List<Color> codes = VibrantCodes();
        codes.add(RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor());
        codes.add(RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor());
        AssertAllDifferentAndOpaque(codes);
    }
}
