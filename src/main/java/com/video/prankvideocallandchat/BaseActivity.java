/*
 * Base for activities that share one onCreate: it colors the status bar, inflates the layout the
 * subclass returns, then runs its three setup hooks in a fixed order.
 */
package com.video.prankvideocallandchat;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
  protected abstract int setLayout();

  protected abstract void initComponents();

  protected abstract void prepareView();

  protected abstract void setActionListener();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Window window = getWindow();
    window.setStatusBarColor(getResources().getColor(R.color.colorAccent));
    super.onCreate(savedInstanceState);
    setContentView(setLayout());

    // The hooks run after setContentView, so views from the layout can be looked up in
    // initComponents.
    initComponents();
    prepareView();
    setActionListener();
  }
}
