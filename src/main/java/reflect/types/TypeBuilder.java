/*
 * Interfaces for a type model whose values report attributes and a declaration and answer modifier
 * queries, paired with an attribute builder. TypeBuilder gives the queries plus copy and
 * substitute. newBuilder returns a TypeBuilderAttributes whose setters each return a
 * TypeBuilderAttributes, so calls chain until build produces a TypeBuilder.
 */
package reflect.types;

import typesystem.Kind;
import typesystem.Substitutor;
import typesystem.Visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2;

import java.util.Collection;
import java.util.List;

import naming.Name;

public interface TypeBuilder extends Annotated {
    TypeBuilder build();

    TypeBuilderAttributes newBuilder();

    @Override
    Collection getAttributes();

    @Override
    DeclarationContainer getDeclaration();

    boolean isAbstract();

    boolean isFinal();

    boolean isInner();

    boolean isLocal();

    boolean isOpen();

    boolean isPrimitive();

    boolean isSealed();

    TypeBuilder copy();

    /**
     * Takes a Substitutor and returns a TypeBuilder; whether the receiver itself changes is left
     * to implementations.
     */
    TypeBuilder substitute(Substitutor substitutor);

    /**
     * Every method except build returns TypeBuilderAttributes, so a chain such as
     * setName(n).setKind(k).build() is possible; the interface does not say whether a setter
     * changes the receiver or a copy.
     */
    interface TypeBuilderAttributes {
        TypeBuilder build();

        TypeBuilderAttributes clearName();

        TypeBuilderAttributes copy();

        TypeBuilderAttributes makeNullable();

        TypeBuilderAttributes reset();

        TypeBuilderAttributes restore();

        TypeBuilderAttributes set(Attributes.Key key, Object value);

        TypeBuilderAttributes setAnnotated(Annotated annotated);

        TypeBuilderAttributes setAnnotations(g_2 annotations);

        TypeBuilderAttributes setArguments(List list);

        TypeBuilderAttributes setAttributeNullability(Nullability nullability);

        TypeBuilderAttributes setBuilderAnnotations(Annotated.Builder builder);

        TypeBuilderAttributes setDeclaration(DeclarationContainer declarationContainer);

        TypeBuilderAttributes setFlags(Flags flags);

        TypeBuilderAttributes setKind(Kind kind);

        TypeBuilderAttributes setName(Name name);

        TypeBuilderAttributes setNullability(Nullability nullability);

        TypeBuilderAttributes setOpen(boolean open);

        TypeBuilderAttributes setOrigin(Origin origin);

        TypeBuilderAttributes setParameters(List list);

        TypeBuilderAttributes setVisibility(Visibility visibility);
    }
}
