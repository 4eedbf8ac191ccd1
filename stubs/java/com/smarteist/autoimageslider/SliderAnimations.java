// Stand-in for the auto image slider's page animations (not served by any registry): the value this
// app uses.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
