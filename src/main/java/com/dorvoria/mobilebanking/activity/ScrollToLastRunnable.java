/*
 * Selects the calculator list's last row, counted by the activity's adapter, once posted after an
 * add.
 */
package com.dorvoria.mobilebanking.activity;

class ScrollToLastRunnable implements Runnable {
    final CalculatorAddListener listener;

    ScrollToLastRunnable(CalculatorAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.list.setSelection(this.listener.activity.calculatorAdapter.getCount() - 1);
    }
}
