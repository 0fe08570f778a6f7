/*
 * Names one layout resource for StaticLayoutFragment to inflate. The constructor fixes that
 * fragment class, and the Builder adds setLayoutId to the base title and icon setters.
 */
package in.renroto.eventapps.menu;

import in.renroto.eventapps.fragments.StaticLayoutFragment;

/** A screen that shows one layout as it is. */
public class StaticLayoutMenuItemData extends MenuItemData {
    private int layoutId;

    StaticLayoutMenuItemData() {
        super(StaticLayoutFragment.class);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public static class Builder extends MenuItemData.Builder<StaticLayoutMenuItemData, Builder> {
        public Builder() {
            super(new StaticLayoutMenuItemData());
        }

        public Builder setLayoutId(int layoutId) {
            item.layoutId = layoutId;
            return this;
        }
    }
}
