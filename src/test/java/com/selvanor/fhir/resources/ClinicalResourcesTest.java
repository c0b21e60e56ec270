/*
 * Exercises the project's Condition, Basic, Location and ProcedureRequest through the ModelChecks
 * helpers. filled sets each project-declared @Child element to a fixed sample, with lists of two
 * entries and nested blocks filled the same way. assertRoundTripsEveryElement encodes to JSON and
 * XML and compares every set element after parsing. assertCopiesEveryElement checks a copy is
 * equal and shares no object, and assertIsEmptyCountsEveryElement checks that any single element
 * makes isEmpty false.
 */
package com.selvanor.fhir.resources;

import static com.selvanor.fhir.resources.ModelChecks.assertCopiesEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertIsEmptyCountsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertRoundTripsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.filled;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.exceptions.FHIRException;
import org.junit.jupiter.api.Test;

class ClinicalResourcesTest {

    @Test
    void conditionRoundTripsWithCancerStageAndCriteria() throws FHIRException {
        Condition condition = filled(new Condition());
        // Overrides the sample in the first of the two filled stages, so the round trip shows a
        // value other than the generic "text" survives.
        condition.getDiagnosisStages().get(0).setStage(new StringType("T2N0M0"));
        for (Condition parsed : assertRoundTripsEveryElement(condition)) {
            Condition.DiagnosisStage stage = parsed.getDiagnosisStages().get(0);
            assertEquals("T2N0M0", stage.getStage().getValue());
            // The nested stage criteria was filled too, so its stageCode list holds two concepts
            // with text "concept"; reading index 1 checks the second list entry is not lost.
            assertEquals("concept", stage.getStageCriteria().getStageCode().get(1).getText());
            // The date element was filled with the DateTimeType sample, and the expected string
            // keeps its +01:00 offset, so the round trip must not normalise the zone.
            assertEquals("2024-03-01T10:15:00+01:00", parsed.getDiagnosisStatusDateTimeType().getValueAsString());
        }
    }

    @Test
    void diagnosisStatusDateTypedGetters() throws FHIRException {
        Condition condition = new Condition();
        // diagnosisStatusDate is a choice holding either a string or a dateTime; each typed has
        // and get method tests the current type. The getter for the other type throws
        // FHIRException rather than returning null.
        condition.setDiagnosisStatusDate(new StringType("spring 2020"));
        assertTrue(condition.hasDiagnosisStatusStringType());
        assertFalse(condition.hasDiagnosisStatusDateTimeType());
        assertEquals("spring 2020", condition.getDiagnosisStatusStringType().getValue());
        assertThrows(FHIRException.class, condition::getDiagnosisStatusDateTimeType);
        // Replacing the value with a dateTime flips which getter throws.
        condition.setDiagnosisStatusDate(new DateTimeType("2020-04-01"));
        assertEquals("2020-04-01", condition.getDiagnosisStatusDateTimeType().getValueAsString());
        assertThrows(FHIRException.class, condition::getDiagnosisStatusStringType);
    }

    @Test
    void diagnosisStageCopiesAndCountsEveryElement() throws ReflectiveOperationException {
        Condition.DiagnosisStage stage = filled(new Condition.DiagnosisStage());
        // A filled stage against its copy: every element equal and no object, list or nested block
        // shared.
        assertCopiesEveryElement(stage, stage.copy());
        assertIsEmptyCountsEveryElement(Condition.DiagnosisStage.class);
        assertIsEmptyCountsEveryElement(Condition.DiagnosisStageCriteria.class);
        Condition.DiagnosisStageCriteria criteria = new Condition.DiagnosisStageCriteria();
        // An extension alone, without any declared element, is enough to make the criteria block
        // non-empty.
        criteria.addExtension("http://example.org/ext", new StringType("x"));
        assertFalse(criteria.isEmpty());
    }

    @Test
    void basicCommentDetailsRoundTripAndCopyKeepsAnnotation() {
        // Basic's comment details hold an Annotation sample with text "note" and author string "Dr
        // A".
        Basic basic = filled(new Basic());
        for (Basic parsed : assertRoundTripsEveryElement(basic))
            assertEquals("note", parsed.getPtCommentDetails().getDescription().getText());
        // The time is set after the round trip and is not part of the sample; epoch zero checks
        // that copy keeps the Date.
        basic.getPtCommentDetails().getDescription().setTime(new java.util.Date(0));
        Basic.PatientComments copy = basic.getPtCommentDetails().copy();
        assertCopiesEveryElement(basic.getPtCommentDetails(), copy);
        assertEquals("Dr A", copy.getDescription().getAuthorStringType().getValue());
        assertEquals(0L, copy.getDescription().getTime().getTime());
    }

    @Test
    void locationRoundTripsAndCopyKeepsEveryElement() {
        Location location = filled(new Location());
        // filled only reaches elements declared in project classes, so inherited Location elements
        // such as name, operational status, alias and endpoint are set by hand to cover them in
        // the copy checks.
        location.setName("Vault 2").setOperationalStatus(new Coding("http://hl7.org/fhir/v2/0116", "O", "Occupied"))
                .setAlias(List.of(new StringType("Linac room"))).setEndpoint(List.of(new Reference("Endpoint/e1")));
        location.addIdentifier().setValue("loc-1");
        location.addTelecom().setValue("555-0100");
        location.setId("loc1");
        for (Location parsed : assertRoundTripsEveryElement(location))
            assertEquals("text", parsed.getRoomNumber().getValue());
        Location copy = location.copy();
        assertCopiesEveryElement(location, copy);
        assertTrue(copy.equalsDeep(location));
        assertEquals("Occupied", copy.getOperationalStatus().getDisplay());
        assertEquals("Linac room", copy.getAlias().get(0).getValue());
        assertEquals("Endpoint/e1", copy.getEndpoint().get(0).getReference());
        // Changing the copy's alias leaves the original's, so the alias entries were copied rather
        // than shared.
        copy.getAlias().get(0).setValue("changed");
        assertEquals("Linac room", location.getAlias().get(0).getValue());
    }

    @Test
    void procedureRequestRoundTripsAndIsEmptyCountsCustomElements() throws ReflectiveOperationException {
        ProcedureRequest request = filled(new ProcedureRequest());
        for (ProcedureRequest parsed : assertRoundTripsEveryElement(request)) {
            // Checked on each parsed result, JSON first and then XML, as roundTrip returns them in
            // that order.
            assertTrue(parsed.hasTimeFrame());
            assertTrue(parsed.getIsPublishable().booleanValue());
        }
        assertIsEmptyCountsEveryElement(ProcedureRequest.class);
        ProcedureRequest request2 = new ProcedureRequest();
        assertFalse(request2.hasTimeFrame());
        // hasTimeFrame tests content, not presence: an empty CodeableConcept still counts as
        // absent.
        request2.setTimeFrame(new CodeableConcept());
        assertFalse(request2.hasTimeFrame());
    }
}
