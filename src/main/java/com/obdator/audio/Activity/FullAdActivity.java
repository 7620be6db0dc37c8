/*
 * Activity that only supplies an options menu: it inflates a menu resource and consumes one item
 * id, passing other selections to default handling.
 */
package com.obdator.audio.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.jaltatec.videoediting.R;

public class FullAdActivity
extends AppCompatActivity
{
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.b, menu);
    return true;
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == com.xmb.xmb_ae.R.id.btn_apply_for_user_destroy) {
      // Returning true marks this item as handled with no further action.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
