/*
 * Supplies the home-screen grid with nine fixed cells. Each cell is a plain TextView whose text is
 * a string resource and whose top compound drawable is a selector. The titles and icons arrays are
 * matched by index, so position n takes titles[n] and icons[n]. getCount reads only titles.length,
 * so both arrays must keep the same length and order. No layout is inflated, and a reused cell is
 * fully restyled on every call.
 */
package com.almerel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almerel.logisticsapp.R;

/**
 * 首页GridView的适配器
 */
public class AdapterHomeGridView extends BaseAdapter{

    private Context mContext;
    
    /**
     * String resource ids in grid order; index 8 is the logout entry.
     */
    private int[] titles = new int[] {
                                R.string.information_of_freight_source,//0货源信息
                                R.string.car_source_info,//1车源信息
                                R.string.message_query,//2信息查询
                                R.string.used_car_transfer,//3二手车转让
                                R.string.used_car_to_buy,//4二手车求购
                                R.string.second_hand_car_rental,//5二手车出租
                                R.string.release_center,//6发布管理
                                R.string.i_release,//7我的发布
                                R.string.logout
                                };
    /**
     * Drawable selectors parallel to titles; a title added without an icon here makes getView
     * throw ArrayIndexOutOfBoundsException at that position.
     */
    private int[] icons = new int[] {
                                R.drawable.selector_gridview_item_supply,//0货源信息
                                R.drawable.selector_gridview_item_vehicle,//1车源信息
                                R.drawable.selector_gridview_item_search,//2信息查询
                                R.drawable.selector_gridview_item_transfer,//3二手车转让
                                R.drawable.selector_gridview_item_buy,//4二手车求购
                                R.drawable.selector_gridview_item_lease,//5二手车出租
                                R.drawable.selector_gridview_item_issue,//6发布管理
                                R.drawable.selector_gridview_item_myzon,//7我的发布
                                R.drawable.selector_gridview_item_logout
                                };

    public AdapterHomeGridView(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed string resource id, not the resolved text.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the grid contents are fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {  
            convertView = new TextView(mContext);
        }
        TextView textView = (TextView) convertView;  
        	String text = mContext.getString(titles[position]);
            Drawable drawable = mContext.getResources().getDrawable(icons[position]);
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
            // must be set first; using the minimum width and height draws the icon at its
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setGravity(Gravity.CENTER);  
            // These sizes and paddings are raw pixels, so the cell looks smaller on denser
            // screens.
            textView.setMinWidth(60);
            textView.setMinHeight(60);
            textView.setCompoundDrawablePadding(15);
            textView.setPadding(10, 10, 10, 10);
            // Putting the drawable in the top slot stacks the icon above the text, 15 px apart.
            textView.setCompoundDrawables(null, drawable, null, null);
            textView.setText(text);
            textView.setTextColor(mContext.getResources().getColor(android.R.color.white));

        return convertView;
    }

}
