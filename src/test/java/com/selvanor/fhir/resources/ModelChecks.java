package com.selvanor.fhir.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.model.api.annotation.Child;

import com.selvanor.fhir.common.Stu3ContextHelper;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.Age;
import org.hl7.fhir.dstu3.model.Annotation;
import org.hl7.fhir.dstu3.model.Base;
import org.hl7.fhir.dstu3.model.Base64BinaryType;
import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DateType;
import org.hl7.fhir.dstu3.model.DecimalType;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.SimpleQuantity;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.dstu3.model.Type;
import org.hl7.fhir.instance.model.api.IBaseResource;

/**
 * Test helpers over the @Child elements that the project's classes declare: fill each with a value,
 * round-trip a resource through the project's context, and compare element by element.
 */
final class ModelChecks {

    static final FhirContext CONTEXT = Stu3ContextHelper.getContext();

    private ModelChecks() {
    }

    /** The @Child fields declared by the class and by its superclasses in this project. */
    static List<Field> elements(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c.getName().startsWith("com.selvanor."); c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(Child.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
        return fields;
    }

    /** Sets every declared element that has a sample value, nested blocks filled the same way. */
    static <T extends Base> T filled(T base) {
        for (Field f : elements(base.getClass()))
            set(base, f, sample(f));
        return base;
    }

    /** A value for the element, or null for a type that needs its own factory (an Enumeration). */
    static Object sample(Field f) {
        if (List.class.isAssignableFrom(f.getType())) {
            Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            return new ArrayList<>(List.of(sampleOf(item), sampleOf(item)));
        }
        if (f.getType() == Type.class)
            return sampleOf(f.getAnnotation(Child.class).type()[0]);
        return sampleOf(f.getType());
    }

    static Base sampleOf(Class<?> type) {
        if (type == StringType.class) return new StringType("text");
        if (type == BooleanType.class) return new BooleanType(true);
        if (type == IntegerType.class) return new IntegerType(7);
        if (type == DecimalType.class) return new DecimalType("1.5");
        if (type == DateTimeType.class) return new DateTimeType("2024-03-01T10:15:00+01:00");
        if (type == DateType.class) return new DateType("2024-03-01");
        if (type == Base64BinaryType.class) return new Base64BinaryType(new byte[] {1, 2, 3});
        if (type == CodeableConcept.class) return new CodeableConcept().setText("concept");
        if (type == Coding.class) return new Coding("http://example.org/codes", "c1", "Code one");
        if (type == Reference.class) return new Reference("Patient/p1");
        if (type == Identifier.class) return new Identifier().setValue("id-1");
        if (type == Annotation.class) return new Annotation(new StringType("note")).setAuthor(new StringType("Dr A"));
        if (type == SimpleQuantity.class) return (Base) new SimpleQuantity().setValue(2).setUnit("Gy");
        if (type == Age.class) return (Base) new Age().setValue(40).setUnit("a");
        if (IBaseResource.class.isAssignableFrom(type)) return new Reference(type.getSimpleName() + "/r1");
        if (Type.class.isAssignableFrom(type) && type.getName().startsWith("org.hl7."))
            return null;
        try {
            return filled((Base) type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(type.getName(), e);
        }
    }

    static Object get(Base base, Field f) {
        try {
            return f.get(base);
        } catch (IllegalAccessException e) {
            throw new AssertionError(f.getName(), e);
        }
    }

    static void set(Base base, Field f, Object value) {
        try {
            f.set(base, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(f.getName(), e);
        }
    }

    /**
     * Every element of expected that is set has an equal value in actual; with distinct, none of
     * them, nor any list, is the same object as expected's.
     */
    static void assertSameElements(Base expected, Base actual, boolean distinct) {
        for (Field f : elements(expected.getClass())) {
            Object e = get(expected, f), a = get(actual, f);
            String name = expected.getClass().getSimpleName() + "." + f.getName();
            if (e == null || e instanceof List && ((List<?>) e).isEmpty())
                continue;
            assertNotNull(a, name);
            if (distinct)
                assertNotSame(e, a, name);
            if (e instanceof List) {
                assertEquals(((List<?>) e).size(), ((List<?>) a).size(), name);
                for (int i = 0; i < ((List<?>) e).size(); i++)
                    assertSameValue((Base) ((List<?>) e).get(i), (Base) ((List<?>) a).get(i), distinct, name);
            } else
                assertSameValue((Base) e, (Base) a, distinct, name);
        }
    }

    private static void assertSameValue(Base e, Base a, boolean distinct, String name) {
        assertEquals(e.getClass(), a.getClass(), name);
        if (distinct)
            assertNotSame(e, a, name);
        if (elements(e.getClass()).isEmpty())
            assertTrue(e.equalsDeep(a), name + ": " + a);
        else
            assertSameElements(e, a, distinct);
    }

    /** The copy of a full instance is equal to it and shares nothing with it. */
    static void assertCopiesEveryElement(Base full, Base copy) {
        assertSameElements(full, copy, true);
    }

    /** A new instance is empty, and one holding any single element is not. */
    static void assertIsEmptyCountsEveryElement(Class<? extends Base> type) throws ReflectiveOperationException {
        assertTrue(type.getDeclaredConstructor().newInstance().isEmpty(), type.getSimpleName());
        for (Field f : elements(type)) {
            Base one = type.getDeclaredConstructor().newInstance();
            set(one, f, sample(f));
            assertFalse(one.isEmpty(), type.getSimpleName() + " holding only " + f.getName());
        }
    }

    /** The resource encoded to JSON and to XML through the context, each parsed back. */
    static <T extends IBaseResource> List<T> roundTrip(T resource) {
        String json = CONTEXT.newJsonParser().encodeResourceToString(resource);
        String xml = CONTEXT.newXmlParser().encodeResourceToString(resource);
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) resource.getClass();
        return List.of(assertInstanceOf(type, CONTEXT.newJsonParser().parseResource(json), json),
                assertInstanceOf(type, CONTEXT.newXmlParser().parseResource(xml), xml));
    }

    /** A full resource round-trips with every declared element equal after parsing. */
    static <T extends Base & IBaseResource> List<T> assertRoundTripsEveryElement(T full) {
        List<T> parsed = roundTrip(full);
        for (T p : parsed)
            assertSameElements(full, p, false);
        return parsed;
    }
}
