package converters;

import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import converterconfig.ConverterConfig;
import retrofit2.Converter;

/**
 * The XML converter of ServiceFactory's SOAP services: tikxml reads and writes the envelopes
 * through the models' type adapters.
 */
public final class ConverterFactories {

    private ConverterFactories() {
    }

    public static Converter.Factory create(ConverterConfig config) {
        return TikXmlConverterFactory.create(config.tikXml());
    }
}
