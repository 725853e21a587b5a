/*
 * Shows one section's content as swipeable pages, chosen by the defStrID extra that MainActivity
 * sends. onCreate reads that value and tests it case-insensitively against seventeen string
 * resources in turn. The first matching branch sets the action bar title, inflates that section's
 * one to four page layouts into a list, gives the list to a SamplePagerAdapter on the ViewPager,
 * and binds the CirclePageIndicator to that pager. Every branch repeats the same pager and
 * indicator steps; only the title and the layouts differ.
 */
package com.norladex.application;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewActivity extends BaseActivity {
    
	/**
	 * Pager that holds the current section's pages. It is assigned only inside a matching branch
	 * of onCreate.
	 */
	private ViewPager mPager;
	/**
	 * Indicator bound to mPager. Like mPager, it stays null if no branch matches.
	 */
	private CirclePageIndicator CircleIndicator;  


	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.pages);  

		findViewById(R.id.view_layout).setBackgroundResource(R.color.background_material_dark);

		// One inflater and one page list serve whichever branch runs. Each page is inflated with a
		// null parent, so it is created detached from any view group.
		LayoutInflater inflater = LayoutInflater.from(this);
		List<View> pages = new ArrayList<View>();
		
		// The launching intent must carry extras with a defStrID string. MainActivity sends the
		// tapped row's position as decimal text.
		String itemname = this.getIntent().getExtras().getString("defStrID");

		// Branches are tested in order and only the first match runs. If no resource matches, the
		// screen keeps the pages layout with no adapter set, and both fields stay null.
		if(itemname.equalsIgnoreCase(getResources().getString(R.string.zero))){
		    
			// The title uses the same resource as row zero in MainActivity's list, so the tapped
			// row and the screen title match.
			getSupportActionBar().setTitle(R.string.zero_title);

	    	// Layouts are added in swipe order, so page_0_1 is the page shown first and page_0_2
	    	// comes at index 1.
	    	View page = inflater.inflate(R.layout.page_0_1, null);
	    	pages.add(page);
	
	    	page = inflater.inflate(R.layout.page_0_2, null);
	    	pages.add(page);
	    	 
		    // The adapter is built only after every page is in the list. The pager gets the
		    // adapter before it is positioned and before the indicator is bound to it.
		    SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);  
		    mPager = findViewById(R.id.pager); 
		    mPager.setAdapter(pagerAdapter);
		    mPager.setCurrentItem(0);
		    
            // setViewPager binds the indicator to this pager. Under the PageIndicator contract,
            // setCurrentItem(0) moves both the pager and the indicator to the first page.
            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
		}
    
	   	else if(itemname.equalsIgnoreCase(getResources().getString(R.string.one))){
	   		
			getSupportActionBar().setTitle(R.string.one_title);
	    		
   			View page = inflater.inflate(R.layout.page_1_1, null);
	    	pages.add(page);
	    	
	    	page = inflater.inflate(R.layout.page_1_2, null);
	    	pages.add(page);
			
		    SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
            mPager = findViewById(R.id.pager); 
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(0);

            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
	   	}

		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.two))){
	    	
			getSupportActionBar().setTitle(R.string.two_title);
	    	
	    	View page = inflater.inflate(R.layout.page_2_1, null);
	    	pages.add(page);
	    	
	    	page = inflater.inflate(R.layout.page_2_2, null);
	    	pages.add(page);
	    	
	    	// Section two is one of only two sections with more than two pages; here three pages
	    	// run from index 0 to 2.
	    	page = inflater.inflate(R.layout.page_2_3, null);
	    	pages.add(page);
		    
		    SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
            mPager = findViewById(R.id.pager); 
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(0);

            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
	   	}

		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.three))){
	    	
			getSupportActionBar().setTitle(R.string.three_title);

			View page = inflater.inflate(R.layout.page_3_1, null);
	    	pages.add(page);

	    	page = inflater.inflate(R.layout.page_3_2, null);
	    	pages.add(page);

            SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
   	    	mPager = findViewById(R.id.pager); 
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(0);

            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
	    }
		
		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.four))){
			
			getSupportActionBar().setTitle(R.string.four_title);
	    		    
			// A single-page section still gets a pager and an indicator, each with exactly one
			// page.
			View page = inflater.inflate(R.layout.page_4_1, null);
		    pages.add(page);

	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages); 
            mPager = findViewById(R.id.pager);
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(0);

            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
	   	}
		
		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.five))){
	    	
			getSupportActionBar().setTitle(R.string.five_title);
			
			View page = inflater.inflate(R.layout.page_5_1, null);
	    	pages.add(page);
	    	
	    	 // Same single-page pattern as section four: one layout, then the shared pager and
	    	 // indicator steps.
	    	 SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	 mPager = findViewById(R.id.pager);
             mPager.setAdapter(pagerAdapter);
             mPager.setCurrentItem(0);

             CircleIndicator = findViewById(R.id.indicator);
             CircleIndicator.setViewPager(mPager);
             CircleIndicator.setCurrentItem(0);
	   	}

		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.six))){
	    	
			getSupportActionBar().setTitle(R.string.six_title);
			
			View page = inflater.inflate(R.layout.page_6_1, null);
	    	pages.add(page);
	    	
	    	 SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	 mPager = findViewById(R.id.pager);
             mPager.setAdapter(pagerAdapter);
             mPager.setCurrentItem(0);

             CircleIndicator = findViewById(R.id.indicator);
             CircleIndicator.setViewPager(mPager);
             CircleIndicator.setCurrentItem(0);
	    }

		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.seven))){
	    	
			getSupportActionBar().setTitle(R.string.seven_title);
			
			View page = inflater.inflate(R.layout.page_7_1, null);
	    	pages.add(page);
	    	
	    	 SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	 mPager = findViewById(R.id.pager);
             mPager.setAdapter(pagerAdapter);
             mPager.setCurrentItem(0);

             CircleIndicator = findViewById(R.id.indicator);
             CircleIndicator.setViewPager(mPager);
             CircleIndicator.setCurrentItem(0);
	    }
	    
		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.eight))){
	    	
			getSupportActionBar().setTitle(R.string.eight_title);
			
			View page = inflater.inflate(R.layout.page_8_1, null);
	    	pages.add(page);
	    	
	    	// Section eight returns to two pages, so a swipe moves between index 0 and 1.
	    	page = inflater.inflate(R.layout.page_8_2, null);
	    	pages.add(page);
	    	 
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(0);

            CircleIndicator = findViewById(R.id.indicator);
            CircleIndicator.setViewPager(mPager);
            CircleIndicator.setCurrentItem(0);
	    }

		else if(itemname.equalsIgnoreCase(getResources().getString(R.string.nine))){
	    	
			getSupportActionBar().setTitle(R.string.nine_title);
			
			View page = inflater.inflate(R.layout.page_9_1, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	    else if(itemname.equalsIgnoreCase(getResources().getString(R.string.ten))){
	    	
	    	getSupportActionBar().setTitle(R.string.ten_title);
	    	
	    	View page = inflater.inflate(R.layout.page_10_1, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	    else if(itemname.equalsIgnoreCase(getResources().getString(R.string.eleven))){
	    	
	    	getSupportActionBar().setTitle(R.string.eleven_title);

	    	View page = inflater.inflate(R.layout.page_11_1, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	    else if(itemname.equalsIgnoreCase(getResources().getString(R.string.twelve))){
	    	
	    	getSupportActionBar().setTitle(R.string.twelve_title);
	    	
	    	View page = inflater.inflate(R.layout.page_12_1, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	   	else if(itemname.equalsIgnoreCase(getResources().getString(R.string.thirteen))){
	    	
	    	getSupportActionBar().setTitle(R.string.thirteen_title);
	    	
	    	// Section thirteen is the largest: its four layouts give pages at indices 0 to 3.
	    	View page = inflater.inflate(R.layout.page_13_1, null);
	    	pages.add(page);
	    	
	    	page = inflater.inflate(R.layout.page_13_2, null);
	    	pages.add(page);
	    	
	    	page = inflater.inflate(R.layout.page_13_3, null);
	    	pages.add(page);
	    	
	    	page = inflater.inflate(R.layout.page_13_4, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	   	else if(itemname.equalsIgnoreCase(getResources().getString(R.string.fourteen))){
	    	
	    	getSupportActionBar().setTitle(R.string.fourteen_title);
        
	    	// Section fourteen has two pages, page_14_1 followed by page_14_2.
	    	View page = inflater.inflate(R.layout.page_14_1, null);
	    	pages.add(page);

	    	page = inflater.inflate(R.layout.page_14_2, null);
	    	pages.add(page);
	    	
	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

        else if(itemname.equalsIgnoreCase(getResources().getString(R.string.fifteen))){
	    	
        	getSupportActionBar().setTitle(R.string.fifteen_title);
	    	
	    	View page = inflater.inflate(R.layout.page_15_1, null);
	    	pages.add(page);

	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}

	    else if(itemname.equalsIgnoreCase(getResources().getString(R.string.sixteen))){
	    	
        	// sixteen_title is also the title of the last row, position 16, in MainActivity's
        	// list.
        	getSupportActionBar().setTitle(R.string.sixteen_title);
	    	
	    	View page = inflater.inflate(R.layout.page_16_1, null);
	    	pages.add(page);

	    	SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(pages);
	    	mPager = findViewById(R.id.pager);
	    	mPager.setAdapter(pagerAdapter);
	    	mPager.setCurrentItem(0);

	    	CircleIndicator = findViewById(R.id.indicator);
	    	CircleIndicator.setViewPager(mPager);
	    	CircleIndicator.setCurrentItem(0);
	   	}		
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item closes the activity. True is returned for every item, so no menu selection
        // reaches the base class handler.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back ends the activity the same way the home item does.
        finish();
    }   
}
