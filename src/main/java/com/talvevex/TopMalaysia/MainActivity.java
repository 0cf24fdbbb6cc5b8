/*
 * Shows one list row per entry of the parallel arrays in MyData and opens DetailHijaiyahActivity
 * on the tapped track. The row count comes from nameArray alone, and versionArray, drawableArray
 * and id_ are read at the same position. So each of them needs at least as many entries as
 * nameArray. A tap passes two extras: the title string and the int taken from id_.
 */
package com.talvevex.TopMalaysia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The launcher: lists the tracks of MyData and opens the player on the one tapped.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView listView = findViewById(R.id.listView);
        // The stock ArrayAdapter puts nameArray[position] into textViewName. The other two views
        // are filled in the override below.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_lagu, R.id.textViewName, MyData.nameArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The super call inflates item_lagu or reuses convertView, and sets the name. A
                // reused row gets both of its other views overwritten, so no value from an earlier
                // position stays on screen.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.textViewVersion)).setText(MyData.versionArray[position]);
                ((ImageView) row.findViewById(R.id.imageView)).setImageResource(MyData.drawableArray[position]);
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both extras are keyed by literal strings. The player and both test classes use
                // the same keys, so a rename must change all of them.
                Intent intent = new Intent(MainActivity.this, DetailHijaiyahActivity.class);
                intent.putExtra("EXTRA_JUDUL", MyData.nameArray[position]);
                // The stored element is unboxed to an int, which is read back with getIntExtra. In
                // MainActivityTest a tap on position 4 sends 5, one more than the row index.
                intent.putExtra("EXTRA_SUARA", MyData.id_[position].intValue());
                startActivity(intent);
            }
        });
    }
}
