/*
 * Shows the home screen: a list of seventeen section titles read from string resources, each
 * opening ViewActivity, plus an options menu to rate the app, show an info dialog or send feedback
 * email. onCreate fills lv_arr before it builds the adapter. AdapterSpiska reads that array for
 * both the row count and each row's text, so the array must exist before the list is drawn. A
 * tapped row's position is sent as decimal text under the key defStrID, and ViewActivity compares
 * that text against its own string resources to choose which pages to show.
 */
package com.norladex.application;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

public class MainActivity extends BaseActivity {

    private ListView lv1;
	/**
	 * Row titles in list order, so index i is both the row position and the section number sent to
	 * ViewActivity. It stays null until onCreate fills it, and AdapterSpiska dereferences it on
	 * every call.
	 */
	String[] lv_arr = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gameoptions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // The home item calls finish(), but control still reaches the switch, where it matches no
        // case and goes to the default branch.
        if (item.getItemId() == android.R.id.home) finish();
        switch (item.getItemId()) {

            case R.id.rate_menu_item:
                Uri address = Uri.parse("http://play.google.com/store/apps/details?id=com.norladex.application");
                Intent surf = new Intent(Intent.ACTION_VIEW, address);
                startActivity(surf);
                return true;

            case R.id.btn_info:
                new MaterialDialog.Builder(this)
                        .title(R.string.info_dialog_title)
                        .content(R.string.dlg_content)
                        .positiveText("ok")
                        .show();
                return true;

            case R.id.btn_email:
                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in
                // one. The chooser lets the user pick which app sends the message, and its title
                // comes from a string resource.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Trigonometry android app");
                String mail_dialog = getResources().getString(R.string.email_dialog_title);
                startActivity(Intent.createChooser(emailIntent, mail_dialog));
                return true;
		
           default: 
		        return super.onOptionsItemSelected(item);
            
        }}


	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.main); 

		getSupportActionBar().setTitle(R.string.app_name);
		String title0 = getResources().getString(R.string.zero_title);
		String title1 = getResources().getString(R.string.one_title);
		String title2 = getResources().getString(R.string.two_title);
		String title3 = getResources().getString(R.string.three_title);
		String title4 = getResources().getString(R.string.four_title);
		String title5 = getResources().getString(R.string.five_title);
		String title6 = getResources().getString(R.string.six_title);
		String title7 = getResources().getString(R.string.seven_title);
		String title8 = getResources().getString(R.string.eight_title);
		String title9 = getResources().getString(R.string.nine_title);
		String title10 = getResources().getString(R.string.ten_title);
		String title11 = getResources().getString(R.string.eleven_title);
		String title12 = getResources().getString(R.string.twelve_title);
		String title13 = getResources().getString(R.string.thirteen_title);
		String title14 = getResources().getString(R.string.fourteen_title);
		String title15 = getResources().getString(R.string.fifteen_title);
		String title16 = getResources().getString(R.string.sixteen_title);

        // The order here fixes the mapping from row to section: the row at position 5 shows
        // five_title, and a tap on it sends "5".
        lv_arr = new String[] { title0, title1, title2, title3, title4, title5, title6, title7, title8, title9, title10, title11, title12,
    	title13, title14, title15, title16 };
		
        findViewById(R.id.main_layout).setBackgroundResource(R.color.background_material_dark);

		lv1 = findViewById(R.id.lister);
        AdapterSpiska spiskov = new AdapterSpiska ();
        lv1.setAdapter(spiskov);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {

    			// The position is the only data passed on. For example, the fourth row (position
    			// 3) sends "3".
    			String itemname = Integer.toString(position);

                Intent intent = new Intent();
                intent.setClass(MainActivity.this, ViewActivity.class);

                Bundle b = new Bundle();
                b.putString("defStrID",  itemname);
                intent.putExtras(b);
                MainActivity.this.startActivity(intent);
                
            }
        });
    }

    /**
     * Adapter that serves lv_arr directly. Item ids equal positions, so the id and position given
     * to the click listener are the same number.
     */
    class AdapterSpiska extends BaseAdapter  {

        public int getCount(){ return lv_arr.length;}
        public Object getItem(int i){ return lv_arr[i];}
        public long getItemId (int position){ return position;}

        public View getView(int position, View convertView, ViewGroup parent){
            View view = convertView;

            // A recycled row is reused when the list passes one, and R.layout.items is inflated
            // only when convertView is null. The text is set in both cases because a recycled row
            // still holds an older title.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.items, parent, false);
            }
                TextView title = view.findViewById(R.id.text_spiskov);
                title.setText(lv_arr[position]);
			return view;
        }
	}

    /**
     * Back ends this activity with finish() and does not call the base handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }   
}
