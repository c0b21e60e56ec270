/*
 * Defines a custom resource type built on CarePlan that adds a prescription number, a reference to
 * a chemotherapy treatment and two dose counts, declared as HAPI FHIR child elements ordered 1 to
 * 4. Each field is read and written through a plain getter and setter with no defaults,
 * auto-creation or checks, so an unset field reads as null.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CarePlan;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * The name attribute gives this type its own resource name rather than CarePlan's, so it is
 * handled as ChemotherapyPrescription.
 */
@ResourceDef(profile="http://selvanor.com/fhir/resources/ChemotherapyPrescription", name="ChemotherapyPrescription")
public class ChemotherapyPrescription extends CarePlan {

	/**
	 * Prescription number
	 */
	@Child(name = "prescriptionNumber", type=StringType.class, order=1) 
    @Description(shortDefinition="Prescription Number"
    )	 
	protected StringType prescriptionNumber;
	
	/**
	 * Reference to the chemotherapy treatment
	 */
	@Child(name = "chemoTreatment", type=Reference.class, order=2, summary=true) 
    @Description(shortDefinition="Prior Prescription of this Prescription"
    )	 
	protected Reference chemoTreatment;
	
	/**
	 * Recorded dose count
	 */
	@Child(name = "recordedDoseCount", type=IntegerType.class, order=3, summary=true) 
    @Description(shortDefinition="Recorded Dose Count"
    )	 
	protected IntegerType recordedDoseCount;
	
	/**
	 * Total dose count
	 */
	@Child(name = "totalDoseCount", type=IntegerType.class, order=4, summary=true) 
    @Description(shortDefinition="Total Dose Count"
    )	 
	protected IntegerType totalDoseCount;
	

	public StringType getPrescriptionNumber() {
		return prescriptionNumber;
	}

	public void setPrescriptionNumber(StringType prescriptionNumber) {
		this.prescriptionNumber = prescriptionNumber;
	}

	public Reference getChemoTreatment() {
		return chemoTreatment;
	}

	public void setChemoTreatment(Reference chemoTreatment) {
		this.chemoTreatment = chemoTreatment;
	}

	/**
	 * Nothing ties this count to totalDoseCount: a recorded count of 5 against a total of 4, or
	 * either one null, is accepted as is.
	 */
	public IntegerType getRecordedDoseCount() {
		return recordedDoseCount;
	}

	public void setRecordedDoseCount(IntegerType recordedDoseCount) {
		this.recordedDoseCount = recordedDoseCount;
	}

	public IntegerType getTotalDoseCount() {
		return totalDoseCount;
	}

	public void setTotalDoseCount(IntegerType totalDoseCount) {
		this.totalDoseCount = totalDoseCount;
	}
	

}
