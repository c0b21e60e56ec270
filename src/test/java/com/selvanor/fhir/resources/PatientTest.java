/*
 * Exercises the project Patient and its Address with the ModelChecks helpers. filled sets every
 * project-declared extension and backbone block with fixed samples, such as "text", true and the
 * reference "Patient/p1", with lists of two entries. Tests check round trips through JSON and XML,
 * deep copies, and isEmpty for five blocks. They also check that an empty doctor relationship is
 * left out of the output, that addRace skips null and empty concepts, and the fixed code systems
 * and identifier-type labels.
 */
package com.selvanor.fhir.resources;

import static com.selvanor.fhir.resources.ModelChecks.CONTEXT;
import static com.selvanor.fhir.resources.ModelChecks.assertCopiesEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertIsEmptyCountsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.assertRoundTripsEveryElement;
import static com.selvanor.fhir.resources.ModelChecks.filled;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.junit.jupiter.api.Test;

class PatientTest {

    @Test
    void everyExtensionAndBlockRoundTrips() {
        Patient patient = filled(new Patient());
        // City is a standard Address element that filled does not reach, so it is set by hand next
        // to the filled extensions.
        patient.getBirthplace().setCity("Lyon");
        for (Patient parsed : assertRoundTripsEveryElement(patient)) {
            assertEquals("text", parsed.getRetirementDetails().getRetirementReason().getValue());
            // labels was filled with two entries; the display of the second must survive.
            assertEquals("text", parsed.getLabels().get(1).getDisplay().getValue());
            assertEquals("Patient/p1", parsed.getPhysicians().get(0).getPhysician().getReference());
            // Each of the two filled physician entries carries the isOncologist sample true.
            assertTrue(parsed.getPhysicians().get(1).getIsOncologist().booleanValue());
        }
    }

    @Test
    void addressExtensionsRoundTripInsideBirthPlace() {
        Patient patient = new Patient();
        // A project Address with its own extensions, such as county and primary, placed as the
        // birthplace so they are checked nested inside a Patient.
        patient.setBirthplace(filled(new Address()));
        patient.getBirthplace().setCity("Lyon");
        for (Patient parsed : assertRoundTripsEveryElement(patient)) {
            assertEquals("Lyon", parsed.getBirthplace().getCity());
            assertEquals("text", parsed.getBirthplace().getCounty().getValue());
            assertTrue(parsed.getBirthplace().getPrimary().booleanValue());
        }
    }

    @Test
    void blocksCopyAndCountEveryElement() throws ReflectiveOperationException {
        for (Class<? extends org.hl7.fhir.dstu3.model.BackboneElement> block : List.of(Patient.Retirement.class,
                Patient.Autopsy.class, Patient.Label.class, Patient.PatientLocationComponent.class,
                Patient.PatientDoctorRelationship.class)) {
            // Each block is filled, compared with its copy, and then checked for isEmpty, one
            // block type at a time.
            org.hl7.fhir.dstu3.model.BackboneElement full = filled(block.getDeclaredConstructor().newInstance());
            assertCopiesEveryElement(full, full.copy());
            assertIsEmptyCountsEveryElement(block);
        }
    }

    @Test
    void emptyDoctorRelationshipIsNotWritten() {
        Patient patient = new Patient();
        // A physicians list holding one block with nothing set. The test treats
        // generalPractitioner as the element physicians are written under, and expects neither
        // JSON nor XML to contain it.
        patient.setPhysicians(List.of(new Patient.PatientDoctorRelationship()));
        assertFalse(CONTEXT.newJsonParser().encodeResourceToString(patient).contains("generalPractitioner"));
        assertFalse(CONTEXT.newXmlParser().encodeResourceToString(patient).contains("generalPractitioner"));
    }

    @Test
    void addRaceIgnoresNullAndEmpty() {
        Patient patient = new Patient();
        // addRace returns the patient for chaining; both null and an empty concept are skipped, so
        // only real content reaches the list.
        patient.addRace(null).addRace(new CodeableConcept());
        assertTrue(patient.getRace().isEmpty());
        patient.addRace(new CodeableConcept().setText("Asian"));
        assertEquals("Asian", patient.getRace().get(0).getText());
    }

    @Test
    void codeSystemsAndIdTypeLabels() {
        // Each photo source and photo type constant yields a Coding whose system is the matching
        // CODE_SYSTEM constant and whose code is fixed, for example "radonc".
        Coding radOnc = Patient.CodeSystemPhotoSource.RadOnc.getCode();
        assertEquals(Patient.CODE_SYSTEM_PHOTO_SOURCE, radOnc.getSystem());
        assertEquals("radonc", radOnc.getCode());
        assertEquals("medonc", Patient.CodeSystemPhotoSource.MedOnc.getCode().getCode());
        assertEquals(Patient.CODE_SYSTEM_PHOTO_TYPE, Patient.CodeSystemPhotoType.Portrait.getCode().getSystem());
        assertEquals("portraitThumbnail", Patient.CodeSystemPhotoType.PortraitThumbnail.getCode().getCode());
        // toString gives each ID type's label, checked in declaration order for all seven
        // constants.
        assertEquals(List.of("ARIA ID1", "ARIA ID2", "UID", "SSN", "MedOnc-Id", "RadOnc-Id", "patient-uid"),
                List.of(Patient.IDType.values()).stream().map(Patient.IDType::toString).toList());
    }
}
