package app.datastore;

import kotlin.jvm.functions.Function1;

import L0.d_2;
import L0.e_2;

/**
 * Corruption handler that returns the data produced from the corruption exception.
 */
public final class ProduceNewDataHandler implements e_2 {
    private final Function1 produceNewData;

    public ProduceNewDataHandler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object a(d_2 exception, Cb.d_2 continuation) {
        // The function's return value becomes the result for this exception; anything the function
        // throws propagates unchanged.
        return this.produceNewData.invoke(exception);
    }
}
