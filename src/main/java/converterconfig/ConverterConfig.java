package converterconfig;

import com.tickaroo.tikxml.TikXml;

/**
 * Settings of the XML converter that ServiceFactory puts on its SOAP services. A strict (not
 * lenient) converter fails on XML that no model reads.
 */
public final class ConverterConfig {

    private final boolean lenient;

    private ConverterConfig(boolean lenient) {
        this.lenient = lenient;
    }

    public TikXml tikXml() {
        return new TikXml.Builder()
                .exceptionOnUnreadXml(!lenient)
                .build();
    }

    public static final class Builder {

        private boolean lenient;

        public Builder setLenient(boolean lenient) {
            this.lenient = lenient;
            return this;
        }

        public ConverterConfig build() {
            return new ConverterConfig(lenient);
        }
    }
}
