/*
 * Checks that the profiled FHIR DSTU3 resource classes in this package keep their data through
 * serialization and that their helper accessors behave as expected. Most tests fill a resource
 * with ModelChecks.filled and pass it to assertRoundTripsEveryElement. They then check specific
 * values on each parsed result the helper returns, and finally exercise the accessors on a fresh,
 * empty instance. Choice-typed elements are checked so that a typed getter throws FHIRException
 * when the stored value has another type. The enum tests pin the exact code and label strings, and
 * the last test checks that the shared CONTEXT parser maps meta.profile URLs onto the package's
 * own classes.
 */
package com.selvanor.fhir.resources;

import static com.selvanor.fhir.resources.ModelChecks.CONTEXT;
import static com.selvanor.fhir.resources.ModelChecks.assertCopiesEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertIsEmptyCountsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertRoundTripsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.filled;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.Enumeration;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Period;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.exceptions.FHIRException;
import org.junit.jupiter.api.Test;

class ProfiledResourcesTest {

    @Test
    void procedureRoundTripsAndPerformedDateTypedGetters() throws FHIRException {
        // The loop body runs once for each parsed result the helper returns, so these expectations
        // must hold for every one of them; the values come from what filled stored.
        for (Procedure parsed : assertRoundTripsEveryElement(filled(new Procedure()))) {
            assertTrue(parsed.hasPerformedDateTimeType());
            assertEquals("2024-03-01T10:15:00+01:00", parsed.getPerformedDateTimeType().getValueAsString());
            assertEquals(40, parsed.getPerfomedAtAge().getValue().intValue());
        }
        Procedure procedure = new Procedure();
        // Storing free text in the performed choice element makes the string getter valid and the
        // date-time getter throw, so callers must test with the has methods first.
        procedure.setPerformedDate(new StringType("last winter"));
        assertTrue(procedure.hasPerformedDateStringType());
        assertFalse(procedure.hasPerformedDateTimeType());
        assertEquals("last winter", procedure.getPerformedDateStringType().getValue());
        assertThrows(FHIRException.class, procedure::getPerformedDateTimeType);
        // A Period is neither a string nor a date-time, so the string getter also throws instead
        // of falling back to some conversion.
        procedure.setPerformedDate(new Period());
        assertThrows(FHIRException.class, procedure::getPerformedDateStringType);
    }

    @Test
    void appointmentRoundTripsAndHelpers() throws FHIRException {
        for (Appointment parsed : assertRoundTripsEveryElement(filled(new Appointment()))) {
            assertEquals("Location/r1", parsed.getArrivalLocationReferenceType().getReference());
            assertEquals(2, parsed.getTasks().size());
            assertTrue(parsed.hasIsManuallyComplete() && parsed.hascheckListItemsDetails());
            assertTrue(parsed.hasActualStartDate() && parsed.hasActualEndDate());
        }
        Appointment appointment = new Appointment();
        // A new Appointment reports none of these four elements as present.
        assertFalse(appointment.hasIsManuallyComplete() || appointment.hascheckListItemsDetails()
                || appointment.hasActualStartDate() || appointment.hasActualEndDate());
        // An empty DateTimeType still counts as absent, so hasActualEndDate tests for a value and
        // not merely for a set element.
        appointment.setActualEndDate(new DateTimeType());
        assertFalse(appointment.hasActualEndDate());
        // Arrival location is a choice of string or Reference; each typed getter throws once the
        // other type is stored.
        appointment.setArrivalLocation(new StringType("Main entrance"));
        assertEquals("Main entrance", appointment.getArrivalLocationStringType().getValue());
        assertThrows(FHIRException.class, appointment::getArrivalLocationReferenceType);
        appointment.setArrivalLocation(new Reference("Location/l2"));
        assertThrows(FHIRException.class, appointment::getArrivalLocationStringType);
        // The IDType labels from toString contain hyphens and differ from Java constant names, and
        // this list also fixes their order.
        assertEquals(List.of("UID", "MedOnc-Id", "RadOnc-Id"),
                List.of(Appointment.IDType.values()).stream().map(Appointment.IDType::toString).toList());
    }

    @Test
    void practitionerRoundTripsAndHelpers() {
        for (Practitioner parsed : assertRoundTripsEveryElement(filled(new Practitioner()))) {
            assertTrue(parsed.hasOncologist() && parsed.hasClassification());
            assertEquals("Patient/p1", parsed.getPractitionerAccess().get(1).getReference());
        }
        Practitioner practitioner = new Practitioner();
        // An empty BooleanType and an empty CodeableConcept leave both has methods false, while a
        // BooleanType holding false counts as present, so hasOncologist checks for a value and not
        // for truth.
        practitioner.setOncologist(new BooleanType());
        practitioner.setClassification(new CodeableConcept());
        assertFalse(practitioner.hasOncologist() || practitioner.hasClassification());
        practitioner.setOncologist(new BooleanType(false));
        assertTrue(practitioner.hasOncologist());
        assertEquals(List.of("Id", "UserName", "user-cuid", "RadOnc-Id", "Stakeholder-Id"),
                List.of(Practitioner.IDType.values()).stream().map(Practitioner.IDType::toString).toList());
    }

    @Test
    void taskRoundTripsAndDurations() {
        for (Task parsed : assertRoundTripsEveryElement(filled(new Task()))) {
            assertEquals(7, parsed.getMinutesDuration());
            assertEquals(7, parsed.getRemindPriorMinutesDuration());
        }
        Task task = new Task();
        // Unset minutes duration reads as 0 while the remind-prior duration reads as null, so the
        // two getters differ in how they report a missing value.
        assertEquals(0, task.getMinutesDuration());
        assertNull(task.getRemindPriorMinutesDuration());
        // The setters return the Task, which allows chaining; the second setMinutesDuration call
        // overwrites 45 with 30.
        task.setMinutesDuration(45).setMinutesDuration(30).setRemindPriorMinutesDuration(new IntegerType(15));
        assertEquals(30, task.getMinutesDuration());
        assertEquals(15, task.getRemindPriorMinutesDuration());
    }

    @Test
    void groupTypeRoundTripsThroughItsFactory() throws FHIRException {
        Group.GroupTypeEnumFactory factory = new Group.GroupTypeEnumFactory();
        Group group = filled(new Group());
        // The group type is set explicitly with the factory so that the round trip carries the
        // ResourceAndStaff code.
        group.setAriaResourceGroupType(new Enumeration<>(factory, Group.GroupType.RESOURCE_AND_STAFF));
        for (Group parsed : assertRoundTripsEveryElement(group))
            assertEquals("ResourceAndStaff", parsed.getAriaResourceGroupType().getValueAsString());
        // Each constant must survive code conversion through the enum itself and through the
        // factory, and every constant maps to the same system URL.
        for (Group.GroupType type : Group.GroupType.values()) {
            assertSame(type, Group.GroupType.fromCode(type.toCode()));
            assertEquals(type.toCode(), factory.toCode(type));
            assertSame(type, factory.fromCode(type.toCode()));
            assertSame(type, factory.fromType(new CodeType(type.toCode())).getValue());
            assertEquals("http://selvanor.com/fhir/group-type", factory.toSystem(type));
        }
        // Unknown codes fail differently depending on the entry point: the enum's fromCode throws
        // FHIRException, the factory's fromCode throws IllegalArgumentException but returns null
        // for an empty string, and fromType throws FHIRException.
        assertSame(Group.GroupType.STAFF, Group.GroupType.fromCode("staff"));
        assertNull(factory.fromCode(""));
        assertThrows(FHIRException.class, () -> Group.GroupType.fromCode("Team"));
        assertThrows(IllegalArgumentException.class, () -> factory.fromCode("Team"));
        assertThrows(FHIRException.class, () -> factory.fromType(new CodeType("Team")));
    }

    @Test
    void adverseEventRoundTripsWithToxicity() throws ReflectiveOperationException {
        for (AdverseEvent parsed : assertRoundTripsEveryElement(filled(new AdverseEvent())))
            assertEquals("c1", parsed.getToxicity().getTerm().getCode());
        // Toxicity is a nested element type, so its copy and isEmpty behaviour are checked
        // separately; the isEmpty check works from the Class object, hence the
        // ReflectiveOperationException in the signature.
        AdverseEvent.Toxicity toxicity = filled(new AdverseEvent.Toxicity());
        assertCopiesEveryElement(toxicity, toxicity.copy());
        assertIsEmptyCountsEveryElement(AdverseEvent.Toxicity.class);
        // Status ends with a "?" code after the three named states, and this list fixes the order.
        assertEquals(List.of("draft", "approved", "entered-in-error", "?"),
                List.of(AdverseEvent.Status.values()).stream().map(AdverseEvent.Status::toCode).toList());
    }

    @Test
    void organizationAndDeviceRoundTripWithIdTypeLabels() {
        for (Organization parsed : assertRoundTripsEveryElement(filled(new Organization())))
            assertTrue(parsed.getShowActivityCapture().booleanValue());
        for (Device parsed : assertRoundTripsEveryElement(filled(new Device())))
            assertEquals(2, parsed.getDeviceAccess().size());
        assertEquals("RadOnc-Id", Organization.IDType.RadOncId.toString());
        assertEquals("RadOnc-Id", Device.IDType.RadOncId.toString());
    }

    @Test
    void extensionCarryingResourcesRoundTrip() {
        // These resources only carry added elements, so the round trip without extra value checks
        // is all that is tested.
        for (DomainResource resource : List.of(new Account(), new ActivityDefinition(), new ChargeItem(),
                new ClinicalImpression(), new Communication(), new Coverage(), new Document(), new FamilyMemberHistory(),
                new Immunization(), new MedicationRequest(), new MedicationStatement(), new Observation()))
            assertRoundTripsEveryElement(filled(resource));
    }

    @Test
    void profileOnlyResourcesParseIntoProjectClasses() {
        for (Class<? extends DomainResource> type : List.of(DiagnosticReport.class, Flag.class, ValueSet.class)) {
            String name = type.getSimpleName();
            // The JSON names the plain resource type but lists a selvanor profile URL; parsing
            // must still yield the package class, which needs the profile-to-class mapping held by
            // CONTEXT.
            String json = "{\"resourceType\":\"" + name + "\",\"meta\":{\"profile\":[\"http://selvanor.com/fhir/resources/"
                    + name + "\"]},\"id\":\"x1\"}";
            // The simple name is passed as the failure message so that a failing type can be
            // identified.
            assertInstanceOf(type, CONTEXT.newJsonParser().parseResource(json), name);
        }
    }
}
