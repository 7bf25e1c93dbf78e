/*
 * Both the closed spinner and its dropdown rows take the TextView that ArrayAdapter inflates and
 * replace its text with the row's English name. The resource passed to the constructor must
 * therefore inflate to a plain TextView, or ArrayAdapter and the casts fail.
 */
package app.beldabex.qurankareemproject.DB;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter over MainModel rows; each row shows its English name.
 */
public class SpinAdapter extends ArrayAdapter<MainModel> {

    public SpinAdapter(Context context, int textViewResourceId, MainModel[] values) {
        super(context, textViewResourceId, values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        // getItem(position) returns the MainModel at that index of the array the adapter was built
        // with.
        label.setText(getItem(position).getNameEnglish());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getNameEnglish());
        return label;
    }
}
