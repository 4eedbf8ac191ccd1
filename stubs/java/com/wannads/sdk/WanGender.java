// Stand-in for the Wannads gender values (not served by any registry): the one this app uses.
package com.wannads.sdk;

public enum WanGender {
    MALE
}
