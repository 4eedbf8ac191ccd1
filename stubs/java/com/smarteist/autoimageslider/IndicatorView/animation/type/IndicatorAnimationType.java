// Stand-in for the auto image slider's indicator animations (not served by any registry): the value
// this app uses.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
