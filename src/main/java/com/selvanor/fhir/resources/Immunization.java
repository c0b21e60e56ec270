/*
 * Extends the DSTU3 Immunization model with three locally defined extension elements: a reference
 * to the approving clinician, a coded drug form and a reference to the recording clinician. HAPI
 * FHIR reads these annotated fields in when it parses the resource and writes them out when it
 * encodes it. The accessors below only store and return the fields, with no checks and no copying.
 * The class also exposes include and search parameter names as string constants for callers that
 * build queries.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Reference;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Immunization")
public class Immunization extends org.hl7.fhir.dstu3.model.Immunization {
	/**
	 * Extension for Approver
	 */
	@Child(name="approver", type = {Practitioner.class}, order = 1)
	@Description(shortDefinition = "Who approved vaccination", formalDefinition = "Clinician who approved the vaccination.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/immunization-approver",definedLocally = true,isModifier = false)
	private Reference approverReference;
	
	
	/**
	 * Extension for drugForm
	 */
	@Child(name="drugForm", type = {Practitioner.class}, order = 2)
	@Description(shortDefinition = "Drug form.", formalDefinition = "The form of the drug, e.g. Aerosol, Suspension, etc.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/immunization-drugForm",definedLocally = true,isModifier = false)
	@Binding(valueSet = "http://fhirserver:8000/fhir/ValueSet?name=DrugDosageForm")
	private CodeableConcept drugForm;
	
	
	/**
	 * Extension for Recorder
	 */
	@Child(name="recorder", type = {Practitioner.class}, order = 3)
	@Description(shortDefinition = "Who recorded the vaccination", formalDefinition = "Clinician who recorded the vaccination.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/immunization-recorder",definedLocally = true,isModifier = false)
	private Reference recorderReference;

	/**
	 * Include expressions in Resource:searchParam form, kept as plain strings rather than as a
	 * locked Include object like the one Practitioner declares.
	 */
	public static final String INCLUDE_PATIENT      = "Immunization:patient";
	
	public static final String INCLUDE_PRACTITIONER = "Immunization:practitioner";
	
	/**
	 * Search related parameters
	 */
	@SearchParamDefinition(name = "requester", path = "", description = "The practitioner who ordered the vaccination")
	public static final String SP_REQUESTER			= "requester";
	
	/**
	 * Returns this so calls can be chained, as setDrugForm also does; a null argument clears the
	 * approver, and the Reference is stored as given rather than copied.
	 */
	public Immunization setApprover(Reference ref) {
		this.approverReference = ref;
		
		return this;
	}
	
	public Immunization setDrugForm(CodeableConcept val) {
		this.drugForm = val;
		
		return this;
	}
	
	public Reference getApprover() {
		return this.approverReference;		
	}
	
	public CodeableConcept getDrugForm() {
		return this.drugForm;
	}

	public Reference getRecorder() {
		return recorderReference;
	}

	/**
	 * Returns void, so unlike setApprover and setDrugForm it cannot be part of a call chain.
	 */
	public void setRecorder(Reference recorder) {
		this.recorderReference = recorder;
	}	
}
