/*
 * Representation holding one underlying property name and its type; toList exposes them as a
 * single name-type pair.
 */
package reflect.types;

import Lb.Intrinsics;

import typemodel.KotlinType;

import java.util.List;

import tuples.Tuples;

import collections.CollectionUtils;

import naming.Name;

public final class InlineClassRepresentation extends Representation {
    private final Name underlyingPropertyName;
    private final KotlinType underlyingType;

    public InlineClassRepresentation(Name underlyingPropertyName, KotlinType underlyingType) {
        super(null);
        Intrinsics.checkNotNullParameter(underlyingPropertyName, "underlyingPropertyName");
        // Both values are required; a null name or type fails here before any field is set.
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public List toList() {
        // Always a one-element list, pairing underlyingPropertyName with underlyingType in that
        // order.
        return CollectionUtils.singletonList(Tuples.create(this.underlyingPropertyName, this.underlyingType));
    }

    public final Name getUnderlyingPropertyName() {
        return this.underlyingPropertyName;
    }

    public final KotlinType getUnderlyingType() {
        return this.underlyingType;
    }

    @Override
    public String toString() {
        // Renders both fields through their own toString, for example
        // InlineClassRepresentation(underlyingPropertyName=x, underlyingType=Int) when those print
        // as x and Int.
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
