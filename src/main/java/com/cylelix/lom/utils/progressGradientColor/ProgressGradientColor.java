/*
 * Maps a progress fraction to an opaque color on a two-part linear gradient, going from the start
 * color to the middle color and then on to the end color. The constructor runs computeSteps once.
 * It stores the RGB components of the start and middle colors and a per-step integer increment for
 * each channel of each half. colorForProgress picks the half, turns progress into a step count of
 * up to 50, and adds step times increment to that half's base components. A single instance,
 * created on first request, holds the precomputed lists.
 */
package com.cylelix.lom.utils.progressGradientColor;

import android.graphics.Color;

import com.nicolasgoutaland.colorUtils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgressGradientColor
{
    
    private static int START_GRADIENT_COLOR = ColorUtils.representedColor("#FC0013");
    private static int MIDDLE_GRADIENT_COLOR = ColorUtils.representedColor("#FED531");
    private static int END_GRADIENT_COLOR = ColorUtils.representedColor("#188315");

    private static int GRADIENT_STEPS = 100;

    private static ProgressGradientColor sharedInstance;
    private List<Integer> startColorSteps;
    private List<Integer> startColorComponents;
    private List<Integer> middleColorSteps;
    private List<Integer> middleColorComponents;
    private List<Integer> firstHalfGradientStep;
    private List<Integer> secondHalfGradientStep;

    private ProgressGradientColor()
    {
        this.startColorSteps = new ArrayList<Integer>(3);
        this.startColorComponents = new ArrayList<Integer>(3);
        this.middleColorSteps = new ArrayList<Integer>(3);
        this.middleColorComponents = new ArrayList<Integer>(3);
        this.firstHalfGradientStep = new ArrayList<Integer>(3);
        this.secondHalfGradientStep = new ArrayList<Integer>(3);

        computeSteps(START_GRADIENT_COLOR, MIDDLE_GRADIENT_COLOR, END_GRADIENT_COLOR);
    }

    public static ProgressGradientColor sharedInstance()
    {
        if (sharedInstance == null) {
            sharedInstance = new ProgressGradientColor();
        }
        return sharedInstance;
    }

    private void computeSteps(int startColor, int middleColor, int endColor)
    {
        List<Integer> endColorComponents = new ArrayList<Integer>(3);

        // The lists are filled at indexes 0, 1 and 2 for red, green and blue, and colorForProgress
        // reads them back by those same indexes.
        startColorComponents.add(0, Color.red(startColor));
        startColorComponents.add(1, Color.green(startColor));
        startColorComponents.add(2, Color.blue(startColor));

        middleColorComponents.add(0, Color.red(middleColor));
        middleColorComponents.add(1, Color.green(middleColor));
        middleColorComponents.add(2, Color.blue(middleColor));

        endColorComponents.add(0, Color.red(endColor));
        endColorComponents.add(1, Color.green(endColor));
        endColorComponents.add(2, Color.blue(endColor));

        for (int i = 0; i < 3; i++) {
            // Each channel difference is divided by 50 with integer division, which truncates
            // toward zero: a rise of 75 gives 1 per step, and a fall of 75 gives -1.
            startColorSteps.add(i, (middleColorComponents.get(i) - startColorComponents.get(i)) / (GRADIENT_STEPS / 2));
            middleColorSteps.add(i, (endColorComponents.get(i) - middleColorComponents.get(i)) / (GRADIENT_STEPS / 2));
        }
    }

    public int colorForProgress(double progress)
    {
        List<Integer> startArray = new ArrayList<Integer>();
        List<Integer> colorsArray = new ArrayList<Integer>();

        int step;

        // Exactly 0.5 takes the first branch with step 50. Progress 0.75 takes this branch with
        // step 25, counted from the middle color.
        if (progress > 0.5) {
            step = (int) ((progress - 0.5) * GRADIENT_STEPS);

            startArray = middleColorComponents;
            colorsArray = middleColorSteps;
        } else {
            step = (int) (GRADIENT_STEPS * progress);

            startArray = startColorComponents;
            colorsArray = startColorSteps;
        }

        // The channels are not clamped, so progress must stay within 0 to 1 to keep each channel
        // inside 0 to 255.
        int r = startArray.get(0) + (colorsArray.get(0) * step);
        int g = startArray.get(1) + (colorsArray.get(1) * step);
        int b = startArray.get(2) + (colorsArray.get(2) * step);

        return Color.argb(255, r, g, b);
    }
}
