/*
 * Exercises the project's custom resources through the ModelChecks helpers, which fill every
 * project-declared @Child element with a fixed sample. Lists get two entries and nested blocks are
 * filled recursively. Each test round-trips a full instance through JSON and XML, checks that
 * copies are deep and share no object, and checks that isEmpty counts every element. It also pins
 * the hand-written helpers: Department's name and identifier rules, RTPrescription status code
 * mapping, ChemotherapyRegimen's published regimen, ChemotherapyTreatment's list methods and its
 * cycle comparison.
 */
package com.selvanor.fhir.resources;

import static com.selvanor.fhir.resources.ModelChecks.assertCopiesEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertIsEmptyCountsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertRoundTripsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.filled;
import static com.selvanor.fhir.resources.ModelChecks.roundTrip;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvanor.fhir.common.Stu3ContextHelper;
import com.selvanor.fhir.resources.RTPrescription.RTPrescripitonStatusEnumFactory;
import com.selvanor.fhir.resources.RTPrescription.Status;

import ca.uhn.fhir.context.FhirContext;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.CodeType;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.exceptions.FHIRException;
import org.junit.jupiter.api.Test;

class CustomResourcesTest {

    @Test
    void departmentRoundTripsAndCopies() {
        Department department = filled(new Department());
        // Id and meta are not @Child elements of the project class, so they are set here to check
        // that copy carries them.
        department.setId("dep1");
        department.getMeta().setVersionId("3");
        for (Department parsed : assertRoundTripsEveryElement(department)) {
            assertEquals("text", parsed.getName());
            assertTrue(parsed.getActive());
            assertTrue(parsed.getShowActivityCapture().booleanValue());
        }
        Department copy = department.copy();
        // The element check runs on a second fresh copy; the first copy is kept for the id, meta
        // and independence checks below.
        assertCopiesEveryElement(department, department.copy());
        assertEquals("dep1", copy.getIdElement().getIdPart());
        assertEquals("3", copy.getMeta().getVersionId());
        // The sample identifier value is "id-1"; editing the copy's entry must not reach the
        // original.
        copy.getIdentifier().get(0).setValue("changed");
        assertEquals("id-1", department.getIdentifier().get(0).getValue());
    }

    @Test
    void departmentHelpers() {
        Department department = new Department();
        assertFalse(department.getActive());
        // A null identifier is not added, so the list stays empty.
        department.addIdentifier(null);
        assertTrue(department.getIdentifier().isEmpty());
        department.setName("Radiotherapy");
        // Setting an empty name clears the value, and getName then returns null rather than "".
        department.setName("");
        assertNull(department.getName());
    }

    @Test
    void rtPrescriptionRoundTripsWithTwoDiagnosesAndCopies() throws ReflectiveOperationException {
        RTPrescription prescription = filled(new RTPrescription());
        // Replaces the filled diagnoses with two distinct references so that order after parsing
        // is visible at index 1.
        prescription.getTreatmentSite().setDiagnoses(List.of(new Reference("Condition/c1"), new Reference("Condition/c2")));
        for (RTPrescription parsed : assertRoundTripsEveryElement(prescription))
            assertEquals("Condition/c2", parsed.getTreatmentSite().getDiagnoses().get(1).getReference());
        assertCopiesEveryElement(prescription, prescription.copy());
        // Each of the five nested block types must report non-empty when holding any one element.
        for (Class<? extends org.hl7.fhir.dstu3.model.Base> block : List.of(RTPrescription.TreatmentMode.class,
                RTPrescription.Fractionation.class, RTPrescription.DoseInformation.class, RTPrescription.TreatmentSite.class,
                RTPrescription.CourseDetails.class))
            assertIsEmptyCountsEveryElement(block);
    }

    @Test
    void rtPrescriptionStatusCodesMapBothWays() throws FHIRException {
        RTPrescripitonStatusEnumFactory factory = new RTPrescripitonStatusEnumFactory();
        // Every status must map code to constant and back through both the enum and its factory;
        // assertSame holds because the constants are singletons.
        for (Status status : Status.values()) {
            assertSame(status, Status.fromCode(status.toCode()));
            assertEquals(status.toCode(), factory.toCode(status));
            assertSame(status, factory.fromCode(status.toCode()));
            assertSame(status, factory.fromType(new CodeType(status.toCode())).getValue());
        }
        // Empty code on the enum and null on the factory both yield null rather than an error.
        assertNull(Status.fromCode(""));
        assertNull(factory.fromCode(null));
        // An unknown code fails differently by path: FHIRException from the enum and from
        // fromType, IllegalArgumentException from the factory's fromCode.
        assertThrows(FHIRException.class, () -> Status.fromCode("cancelled"));
        assertThrows(IllegalArgumentException.class, () -> factory.fromCode("cancelled"));
        assertThrows(FHIRException.class, () -> factory.fromType(new CodeType("cancelled")));
    }

    @Test
    void treatmentSummaryRoundTripsCopiesAndWritesEveryElement() throws ReflectiveOperationException {
        TreatmentSummary summary = filled(new TreatmentSummary());
        List<TreatmentSummary> parsed = assertRoundTripsEveryElement(summary);
        // The deepest path of nested lists, course to plan to field to accessory, each with two
        // filled entries; reaching its leaf shows the whole tree was written and read.
        assertEquals("text", parsed.get(0).getCourses().get(0).getPlans().get(0).getFields().get(0).getAccessories().get(0)
                .getAccessoryName().getValue());
        assertCopiesEveryElement(summary, summary.copy());
        for (Class<? extends org.hl7.fhir.dstu3.model.Base> block : List.of(TreatmentSummary.CourseDetails.class,
                TreatmentSummary.PlanSetupDetails.class, TreatmentSummary.FractionSummary.class,
                TreatmentSummary.DoseSummary.class, TreatmentSummary.Field.class, TreatmentSummary.FieldAccessory.class))
            assertIsEmptyCountsEveryElement(block);

        // A summary whose only content is one intent deep inside a plan inside a course. It must
        // still be written, so the enclosing blocks must not count as empty.
        TreatmentSummary.PlanSetupDetails plan = new TreatmentSummary.PlanSetupDetails();
        plan.setIntent(new StringType("curative"));
        TreatmentSummary.CourseDetails course = new TreatmentSummary.CourseDetails();
        // A mutable list, because the copy below is given an extra plan.
        course.setPlans(new ArrayList<>(List.of(plan)));
        TreatmentSummary onlyIntent = new TreatmentSummary();
        onlyIntent.setCourses(List.of(course));
        for (TreatmentSummary p : roundTrip(onlyIntent))
            assertEquals("curative", p.getCourses().get(0).getPlans().get(0).getIntent().getValue());

        // Changing the copy's plan and adding a plan to its list must leave the original's single
        // plan and its "curative" intent unchanged, so course copy duplicates both the list and
        // its entries.
        TreatmentSummary.CourseDetails courseCopy = course.copy();
        courseCopy.getPlans().get(0).setIntent(new StringType("palliative"));
        courseCopy.getPlans().add(new TreatmentSummary.PlanSetupDetails());
        assertEquals("curative", plan.getIntent().getValue());
        assertEquals(1, course.getPlans().size());

        TreatmentSummary.Field field = new TreatmentSummary.Field();
        // fieldOrder is set from a plain int, and copy keeps it.
        field.setFieldOrder(3);
        assertEquals(3, field.copy().getFieldOrder());
    }

    @Test
    void treatmentRecordRoundTripsAndCopiesIntoItsOwnBlocks() {
        TreatmentRecord record = filled(new TreatmentRecord());
        for (TreatmentRecord parsed : assertRoundTripsEveryElement(record))
            assertEquals("text", parsed.getField().get(0).getFieldName().getValue());
        assertCopiesEveryElement(record, record.copy());
        // Each nested block is copied on its own, outside the resource copy, and keeps its "text"
        // sample values.
        TreatmentRecord.Field field = record.getField().get(0).copy();
        TreatmentRecord.CourseDetails course = record.getCourse().copy();
        TreatmentRecord.PlanSetupDetails plan = record.getPlanSetup().copy();
        assertEquals("text", field.getFieldId().getValue());
        assertEquals("text", course.getCourseId().getValue());
        assertEquals("text", plan.getPlanSetupName().getValue());
    }

    @Test
    void fieldImageRoundTripsOnNewContextAndCopiesIdAndMeta() {
        FieldImage image = filled(new FieldImage());
        image.setId("img1");
        image.getMeta().setVersionId("2");
        FhirContext fc = Stu3ContextHelper.getContext();
        // Encoded with one getContext result and parsed with a second call, so the FieldImage type
        // must be known to each context returned.
        String json = fc.newJsonParser().encodeResourceToString(image);
        FieldImage parsed = (FieldImage) Stu3ContextHelper.getContext().newJsonParser().parseResource(json);
        // The binary sample {1, 2, 3} must survive base64 encoding and decoding byte for byte.
        assertArrayEquals(new byte[] {1, 2, 3}, parsed.getImage().getValue());
        assertEquals("text", parsed.getPlanId().getValue());
        assertRoundTripsEveryElement(image);
        FieldImage copy = image.copy();
        assertCopiesEveryElement(image, image.copy());
        assertEquals("img1", copy.getIdElement().getIdPart());
        assertEquals("2", copy.getMeta().getVersionId());
    }

    @Test
    void chemotherapyRegimenRoundTripsAndPublishedRegimenHelpers() {
        ChemotherapyRegimen regimen = filled(new ChemotherapyRegimen());
        for (ChemotherapyRegimen parsed : assertRoundTripsEveryElement(regimen))
            assertEquals(7, parsed.getNumberOfCycles().getValue());
        ChemotherapyRegimen empty = new ChemotherapyRegimen();
        assertFalse(empty.hasPublishedRegimen());
        // getPublishedRegimen returns an object even when nothing is set, yet calling it must not
        // make hasPublishedRegimen true; only content does.
        assertNotNull(empty.getPublishedRegimen());
        assertFalse(empty.hasPublishedRegimen());
        empty.getPublishedRegimen().setText("AALL-0031");
        assertTrue(empty.hasPublishedRegimen());
    }

    @Test
    void chemotherapyPrescriptionRoundTrips() {
        // The chemo treatment element is a Reference holding the generic "Patient/p1" sample.
        for (ChemotherapyPrescription parsed : assertRoundTripsEveryElement(filled(new ChemotherapyPrescription())))
            assertEquals("Patient/p1", parsed.getChemoTreatment().getReference());
    }

    @Test
    void chemotherapyTreatmentRoundTripsAndListHelpers() {
        for (ChemotherapyTreatment parsed : assertRoundTripsEveryElement(filled(new ChemotherapyTreatment())))
            assertEquals(2, parsed.getAdministrations().size());

        ChemotherapyTreatment treatment = new ChemotherapyTreatment();
        assertFalse(treatment.hasMedications());
        // Three adds leave two entries, so one of the first two calls adds nothing. hasMedications
        // stays false while the list holds only an empty reference, and turns true only with real
        // content.
        treatment.addMedication(null);
        treatment.addMedication();
        assertFalse(treatment.hasMedications());
        treatment.addMedication(new Reference("Medication/m1"));
        assertTrue(treatment.hasMedications());
        assertEquals(2, treatment.getMedications().size());
        assertFalse(treatment.hasPrescriptions());
        // Adding straight to the list returned by getPrescriptions is enough for hasPrescriptions,
        // so the getter returns the live list.
        treatment.getPrescriptions().add(new Reference("MedicationRequest/r1"));
        assertTrue(treatment.hasPrescriptions());
        treatment.addAdministration().setReference("MedicationAdministration/a1");
        assertTrue(treatment.hasAdministrations());
    }

    @Test
    void hasSameCycleAsComparesCycleValues() {
        ChemotherapyTreatment a = new ChemotherapyTreatment(), b = new ChemotherapyTreatment();
        // Cycles match when both number and day are equal: 2 and 8 on each side gives true, while
        // day 9 against 8 gives false.
        a.setCycleNumber(new IntegerType(2));
        a.setCycleDay(new IntegerType(8));
        b.setCycleNumber(new IntegerType(2));
        b.setCycleDay(new IntegerType(8));
        assertTrue(a.hasSameCycleAs(b));
        b.setCycleDay(new IntegerType(9));
        assertFalse(a.hasSameCycleAs(b));
        // A missing cycle day on either side gives false, checked in both directions, so null is
        // never treated as a match.
        b.setCycleDay(null);
        assertFalse(a.hasSameCycleAs(b));
        assertFalse(b.hasSameCycleAs(a));
    }
}
