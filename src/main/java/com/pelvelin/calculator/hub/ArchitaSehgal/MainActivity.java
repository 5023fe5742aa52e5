/*
 * Shows the home layout and turns each button tap into an explicit Intent that starts one
 * calculator screen. The handlers keep no state, so they can run in any order and any number of
 * times.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen and the app's start: one button per calculator, each wired by name from the layout
 * to the handler that opens that calculator.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any tap can reach a handler, because the buttons that
        // name these handlers live in it.
        setContentView(R.layout.activity_main);
    }

    /**
     * Each handler must stay public, return void and take the tapped View as its only parameter so
     * the layout can bind it by name. The View itself is not used.
     */
    public void simpleInterest(View view) {
        startActivity(new Intent(getBaseContext(), SimpleInterest.class));
    }

    public void compoundInterest(View view) {
        startActivity(new Intent(getBaseContext(), CompoundInterestCalculator.class));
    }

    public void emi(View view) {
        startActivity(new Intent(getBaseContext(), EMICAL.class));
    }

    public void earningPerShare(View view) {
        startActivity(new Intent(getBaseContext(), EarningPerShare.class));
    }

    public void retirementPlanner(View view) {
        startActivity(new Intent(getBaseContext(), RetirementPlanner.class));
    }

    public void returnOnInvestment(View view) {
        startActivity(new Intent(getBaseContext(), ReturnOnInverment.class));
    }

    public void ruleOf72(View view) {
        startActivity(new Intent(getBaseContext(), Ruleof72.class));
    }

    public void totalStockReturn(View view) {
        startActivity(new Intent(getBaseContext(), TotalStockReturn.class));
    }

    public void workingCapitalRatio(View view) {
        startActivity(new Intent(getBaseContext(), WorkingCapitalRatio.class));
    }

    public void holdingPeriodReturn(View view) {
        startActivity(new Intent(getBaseContext(), annulizedHoldingPeriodReturn.class));
    }
}
