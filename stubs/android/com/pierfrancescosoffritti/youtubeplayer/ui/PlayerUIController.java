// Stand-in for com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController: no controls to show.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public interface PlayerUIController {

    void enableLiveVideoUI(boolean enable);
}
