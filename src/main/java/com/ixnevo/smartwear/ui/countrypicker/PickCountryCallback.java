package com.ixnevo.smartwear.ui.countrypicker;

/**
 * Told which country the user picked.
 */
public interface PickCountryCallback {
    void onPick(Country country);
}
