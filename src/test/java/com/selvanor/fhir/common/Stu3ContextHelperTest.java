/*
 * Checks that the project's FHIR context knows its custom resource classes, read through both
 * getStu3Context and getContext. Each custom type must parse from minimal JSON and XML into its
 * own class. A standard Patient carrying the project profile must parse into the project Patient
 * with its occupation extension read. CarePath must encode under its own name and parse back as
 * CarePath.
 */
package com.selvanor.fhir.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.uhn.fhir.context.FhirContext;

import com.selvanor.fhir.resources.CarePath;
import com.selvanor.fhir.resources.ChemotherapyPrescription;
import com.selvanor.fhir.resources.ChemotherapyRegimen;
import com.selvanor.fhir.resources.ChemotherapyTreatment;
import com.selvanor.fhir.resources.Department;
import com.selvanor.fhir.resources.FieldImage;
import com.selvanor.fhir.resources.Patient;
import com.selvanor.fhir.resources.RTPrescription;
import com.selvanor.fhir.resources.TreatmentRecord;
import com.selvanor.fhir.resources.TreatmentSummary;

import java.util.List;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.junit.jupiter.api.Test;

class Stu3ContextHelperTest {

    @Test
    void customTypesParseByResourceTypeFromJsonAndXml() {
        // The nine custom types. The loop builds each document from the simple class name, so
        // every type's registered resource name must equal that name.
        List<Class<? extends IBaseResource>> types = List.of(Department.class, RTPrescription.class, CarePath.class,
                TreatmentSummary.class, TreatmentRecord.class, ChemotherapyRegimen.class, ChemotherapyPrescription.class,
                ChemotherapyTreatment.class, FieldImage.class);
        for (Class<? extends IBaseResource> type : types) {
            String name = type.getSimpleName();
            FhirContext fc = Stu3ContextHelper.getStu3Context();
            // The smallest resource the parser accepts, for Department for example
            // {"resourceType":"Department","id":"a1"}; the id checks that the element content is
            // read and not only the type.
            IBaseResource json = fc.newJsonParser().parseResource("{\"resourceType\":\"" + name + "\",\"id\":\"a1\"}");
            assertInstanceOf(type, json, name);
            assertEquals("a1", json.getIdElement().getIdPart());
            // The XML is parsed through getContext while the JSON above used getStu3Context, so
            // both accessors must resolve the custom names. The root element is the type name in
            // the FHIR namespace.
            IBaseResource xml = Stu3ContextHelper.getContext().newXmlParser()
                    .parseResource("<" + name + " xmlns=\"http://hl7.org/fhir\"><id value=\"a2\"/></" + name + ">");
            assertInstanceOf(type, xml, name);
        }
    }

    @Test
    void profiledStandardResourceParsesIntoProjectClass() {
        // The resource type is the standard Patient, but meta.profile names the project profile
        // and an extension carries the occupation "Nurse"; the test expects the project class with
        // that extension exposed by getOccupation.
        String json = "{\"resourceType\":\"Patient\",\"meta\":{\"profile\":[\"http://selvanor.com/fhir/resources/Patient\"]},"
                + "\"extension\":[{\"url\":\"http://selvanor.com/fhir/StructureDefinition/patient-occupation\",\"valueString\":\"Nurse\"}]}";
        Patient patient = assertInstanceOf(Patient.class, Stu3ContextHelper.getContext().newJsonParser().parseResource(json));
        assertEquals("Nurse", patient.getOccupation().getValue());
        // The same resource in XML, so both parsers must pick the project class and read the
        // extension.
        String xml = "<Patient xmlns=\"http://hl7.org/fhir\"><meta><profile value=\"http://selvanor.com/fhir/resources/Patient\"/></meta>"
                + "<extension url=\"http://selvanor.com/fhir/StructureDefinition/patient-occupation\"><valueString value=\"Nurse\"/></extension></Patient>";
        patient = assertInstanceOf(Patient.class, Stu3ContextHelper.getContext().newXmlParser().parseResource(xml));
        assertEquals("Nurse", patient.getOccupation().getValue());
    }

    @Test
    void carePathEncodesAndParsesAsCarePath() {
        FhirContext fc = Stu3ContextHelper.getContext();
        CarePath carePath = new CarePath();
        carePath.setTitle("Breast pathway");
        // Encoding a plain new CarePath checks that output uses the ResourceDef name; the JSON
        // must begin with resourceType "CarePath", not the inherited CarePlan.
        String json = fc.newJsonParser().encodeResourceToString(carePath);
        assertTrue(json.startsWith("{\"resourceType\":\"CarePath\""), json);
        // Parsing that JSON back must give CarePath again with its title kept, so the name works
        // in both directions.
        CarePath parsed = assertInstanceOf(CarePath.class, fc.newJsonParser().parseResource(json));
        assertEquals("Breast pathway", parsed.getTitle());
    }
}
