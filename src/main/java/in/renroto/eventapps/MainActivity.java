/*
 * Reads the sign-in flag from the default shared preferences before any layout is set. When the
 * flag is false, the activity starts LoginActivity and finishes without inflating anything, so
 * both fields stay null. Otherwise the drawer's adapter draws each MenuProvider item's title and
 * icon. A click swaps the content frame to that item's fragment through selectItem, and
 * ActionBarDrawerToggle ties the home button to the drawer. The section fragments call
 * setActionBarTitle from their onResume.
 */
package in.renroto.eventapps;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import in.renroto.eventapps.menu.MenuItemData;

/**
 * The launcher. Without a sign-in it hands over to LoginActivity; else its drawer lists
 * MenuProvider.MENU_ITEMS and shows the picked item's screen, the first one at start.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "is_logged_in" defaults to false, so a fresh install goes to sign-in; the return keeps
        // the drawer setup from running on a finishing activity.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_logged_in", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.left_drawer);
        drawerList.setAdapter(new ArrayAdapter<MenuItemData>(this, android.R.layout.simple_list_item_1,
                MenuProvider.MENU_ITEMS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1's root is a TextView, so the cast holds; the text set from
                // the item's toString is replaced by its title resource, and the icon is drawn on
                // the left.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getTitleResId());
                view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getMenuIconResId(), 0, 0, 0);
                return view;
            }
        });
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectItem(position);
                mDrawerLayout.closeDrawers();
            }
        });

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState matches the toggle's indicator to the drawer's current open or closed state,
        // so the up button shows the right icon from the start.
        mDrawerToggle.syncState();

        // Only on a fresh start: after a recreate, the fragment manager restores the last section
        // itself, and replacing here would reset it to the first item.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    /**
     * The position indexes MenuProvider.MENU_ITEMS directly, matching the order the adapter lists
     * them in; replace drops whatever fragment content_frame held.
     */
    private void selectItem(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, MenuProvider.MENU_ITEMS.get(position).newFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; a false result leaves the
        // item to the fragments' own handlers, such as Share.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
