/*
 * Shows a credits screen whose toolbar Up arrow closes it, plus several button handlers that each
 * open one fixed web address. Every handler builds an ACTION_VIEW intent for its address and hands
 * it to the system, so the page opens in whichever app handles web links while this activity stays
 * on the back stack beneath it.
 */
package com.cynenix.radiomusicrimini;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class CreditsActivity extends AppCompatActivity {
    /**
     * The single View parameter matches the signature a layout onClick attribute needs;
     * startActivity throws ActivityNotFoundException if no installed app can view the address, and
     * the same holds for every handler below.
     */
    public void contattaci(View v)
    {
        String url = "http://www.developer.example/contact";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void nostre_app(View v)
    {
        String url = "http://www.developer.example/portfolio";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar first, so the getSupportActionBar calls below
        // configure this toolbar's bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        switch (item.getItemId()) {
            // A tap on the Up arrow lands here; finishing returns to whatever screen opened the
            // credits, and true marks the item as handled.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void progettazione(View v)
    {
        String url = "http://www.developer.example/servizi/realizzazione-ecommerce-san-marino";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void realizzazione(View v)
    {
        String url = "http://www.developer.example/servizi/realizzazione-siti-web-san-marino";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void scopri(View v)
    {
        String url = "http://www.developer.example";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void sviluppo(View v)
    {
        String url = "http://www.developer.example/servizi/sviluppo-app-san-marino";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
