/*
 * Supplies list rows built from a list of VerbeHistoryListe items, one row per item, each showing
 * its verb and its group. The constructor keeps the caller's list itself, so the count and rows
 * follow later changes to that list. getView reuses recycled rows through a holder stored in the
 * view's tag. On every call it sets the row's colors from the global night-mode flag and then
 * fills in the texts.
 */
package com.dallanor.moteur;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallanor.droidfree.MainActivity;
import com.dallanor.droidfree.R;

import java.util.List;

public class VerbeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<VerbeHistoryListe> biblio;

    public VerbeAdapter(Context context, List<VerbeHistoryListe> biblio) {
        inflater = LayoutInflater.from(context);
        this.biblio = biblio;
    }

    @Override
    public int getCount() {
        return biblio.size();
    }

    @Override
    public Object getItem(int i) {
        return biblio.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids are not stable once items are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A null view means there is no recycled row to reuse. In that case the layout is inflated
        // without a parent, and the two text views are cached in a holder so later calls can skip
        // the lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.verbe_row, null);
            holder.verbe = (TextView) view.findViewById(R.id.verbe);
            holder.groupe = (TextView) view.findViewById(R.id.groupe);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Colors are set on every call, not only when a row is inflated, because a recycled row
        // may still carry the colors of the other mode.
        if (MainActivity.isNightModeEnabled) {
            view.findViewById(R.id.LinearLayoutVerbeRow).setBackgroundColor(view.getContext().getResources().getColor(R.color.colorNightBackground));
            TextView t = (TextView) view.findViewById(R.id.verbe);
            t.setTextColor(Color.LTGRAY);
            t = (TextView) view.findViewById(R.id.groupe);
            t.setTextColor(Color.LTGRAY);
        } else {
            view.findViewById(R.id.LinearLayoutVerbeRow).setBackgroundColor(0xFFE9EEF2);
            TextView t = (TextView) view.findViewById(R.id.verbe);
            t.setTextColor(0xFF111111);
            t = (TextView) view.findViewById(R.id.groupe);
            t.setTextColor(Color.BLACK);
        }

        // The texts are read from the list by position on each call, so a recycled row always
        // shows the current item at i.
        holder.verbe.setText(biblio.get(i).getVerbe());
        holder.groupe.setText(biblio.get(i).getGroupe());

        return view;
    }

    private class ViewHolder {
        TextView verbe;
        TextView groupe;
    }
}
