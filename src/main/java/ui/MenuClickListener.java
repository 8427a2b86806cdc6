/*
 * Sends a click to a SoundMeterMenu action chosen by a number fixed at construction, so one class
 * serves every menu button.
 */
package ui;

import android.view.View;

/**
 * 0 and 1 call hideMenu, 2 to 5 open panels 1 to 4, 6 to 8 pass their own number to
 * menuHost.perform, and others pass 5.
 */
public final class MenuClickListener implements View.OnClickListener {

	/**
	 * Set once; SoundMeterMenu gives each button its own value.
	 */
	public final int action;
	public final SoundMeterMenu menu;

	public MenuClickListener(SoundMeterMenu menu, int value) {
		this.action = value;
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {
			case 0:
				// true lets hideMenu close an open panel and then the whole menu; false closes
				// only the open panel, or the whole menu when no panel is open.
				this.menu.hideMenu(true);
				return;
			case 1:
				this.menu.hideMenu(false);
				return;
			case 2:
				this.menu.showPanel(SoundMeterMenu.MENU_HISTORY);
				return;
			case 3:
				this.menu.showPanel(SoundMeterMenu.MENU_SKIN);
				return;
			case 4:
				this.menu.showPanel(SoundMeterMenu.MENU_CALIBRATION);
				return;
			case 5:
				this.menu.showPanel(SoundMeterMenu.MENU_ENVIRONMENT);
				return;
			case 6:
				this.menu.menuHost.perform(6);
				return;
			case 7:
				this.menu.menuHost.perform(7);
				return;
			case 8:
				this.menu.menuHost.perform(8);
				return;
			default:
				this.menu.menuHost.perform(5);
				return;
		}
	}
}
