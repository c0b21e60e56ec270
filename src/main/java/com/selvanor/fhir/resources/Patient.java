/*
 * Extends the DSTU3 Patient resource model with extra elements that HAPI FHIR maps through the
 * field annotations, each giving an element's name, order, cardinality and extension URL. Five
 * nested backbone blocks (location, retirement, doctor relationship, autopsy and label) hold
 * grouped sub-elements, each with its own copy and isEmpty. Three enums turn fixed constants into
 * Coding values or identifier-type display strings, and the static strings name include values and
 * search parameters. Accessors pass stored objects straight through, so callers share and mutate
 * the same instances; only addRace filters its input.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.Base64BinaryType;
import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DateType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * Declares the profile URL that HAPI associates with this Patient subclass. The annotated fields
 * below add to, and in one case replace, the elements of the base DSTU3 Patient.
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/Patient")
public class Patient extends org.hl7.fhir.dstu3.model.Patient
{

    /**
     * Extension URL for the contact subrelation.
     */
    public static final String EXTENSION_CONTACT_SUBRELATION                  = "http://selvanor.com/fhir/StructureDefinition/patient-contact#subrelation";                  //$NON-NLS-1$

    /**
     * Extension URL for the contact primary flag.
     */
    public static final String EXTENSION_CONTACT_IS_PRIMARY                   = "http://selvanor.com/fhir/StructureDefinition/patient-contact#isPrimary";                   //$NON-NLS-1$

    /**
     * Code system of photo types.
     */
    public static final String CODE_SYSTEM_PHOTO_TYPE                         = "http://selvanor.com/fhir/CodeSystem/99VMS-PHOTOTYPE";                                      //$NON-NLS-1$

    /**
     * Code system of photo sources.
     */
    public static final String CODE_SYSTEM_PHOTO_SOURCE                       = "http://selvanor.com/fhir/codesystem/photo-source";           

    /**
     * Mother's maiden name
     */
    @Child(name= "mothersMaidenName", type = StringType.class, order = 3)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-mothersMaidenName", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Mother's Maiden Name.", formalDefinition = "Mother's Maiden Name.")
    private StringType             mothersMaidenName;           

    /**
     * Race
     */
    @Child(name= "race", type = StringType.class, order = 4, max = Child.MAX_UNLIMITED)
    @Extension(url = "http://hl7.org/fhir/StructureDefinition/us-core-race", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Race. Applicable ValueSet:{Race}.", formalDefinition = "A code classifying the person into a named category of humans sharing common history, traits, geographical origin or nationality.")
    @Binding(valueSet = "http://fhirserver:8000/fhir/ValueSet?name=Race")
    private List<CodeableConcept> race = new ArrayList<>();
    
    /**
     * Passport number
     */
    @Child(name= "passportNumber", type = StringType.class, order = 7)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-passportNumber", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Passport Number.", formalDefinition = "Unique Identifier of Patient.")
    private StringType             passportNumber;

    /**
     * Patient citizenship
     */
    @Child(name = "citizenship", type = StringType.class, order = 8)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-citizenship", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Citizenship.", formalDefinition = "The patient's legal status as citizen of a country.")
    private StringType citizenship;
    
    /**
     * Address here is the Address type in this class's own package, since the dstu3 Address is not
     * imported. The field starts null until setBirthplace is called.
     */
    @Child(name = "birthPlace", type = Address.class, order = 10)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-birthPlace", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient place of birth.", formalDefinition = "The registered place of birth of the Patient.")
    private Address birthplace;
    
    @Child(name = "status", type = StringType.class, order = 11)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-status", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient status.", formalDefinition = "Patient status with Health Care Provider. example: New Patient or Previous Patient." )
    private StringType status; 
    
    @Child(name = "patientType", type = StringType.class, order = 12)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-patientType", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Type.", formalDefinition = "Patient Type" )
    private StringType patientType;
    
    /**
     * min=1 marks this element as required in the structure HAPI builds, but the field starts null
     * and nothing in this class fills it, so callers must set it themselves.
     */
    @Child(name = "isInPatient", type = BooleanType.class, order = 13, min=1)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-isInPatient", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "In Patient Status.", formalDefinition = "Patient association with HealthCare Provider.")
    private BooleanType isInPatient;
    
    @Child(name = "occupation", type = StringType.class, order = 14)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-occupation", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Occupation.", formalDefinition = "Patient Occupation." )
    private StringType   occupation;
    
    @Child(name = "religion", type = CodeableConcept.class, order = 15) 
    @Extension(url="http://hl7.org/fhir/StructureDefinition/us-core-religion", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient Religion. Applicable ValueSet:{Religion}", formalDefinition = "A code classifying a person's professed religion.")
    @Binding(valueSet = "http://fhirserver:8000/fhir/ValueSet?name=Religion")
    private CodeableConcept religion;
    
    /**
     * Required and repeating. The list starts empty rather than null, so getPatientAccess can be
     * appended to right away.
     */
    @Child(name = "patientAccess", type = Reference.class, order = 16,min = 1, max = Child.MAX_UNLIMITED)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-patientAccess", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Departments associated with Patient.", formalDefinition = "Departments associated with Patient." )
    private List<Reference> patientAccess = new ArrayList<>();
     
    /**
     * Holds the timestamp as base64 binary content rather than as a date type. It is required
     * (min=1) and starts null.
     */
    @Child(name = "patientTimeStamp", type = Base64BinaryType.class, order = 17, min = 1)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-patientTimeStamp", definedLocally = true, isModifier = false) 
    @Description(shortDefinition = "Departments associated with Patient.", formalDefinition = "Departments associated with Patient." )
    private Base64BinaryType patientTimeStamp;
    
    /**
     * Starts as an empty Retirement block, so getRetirementDetails returns an object to fill
     * without a null check. The block's isEmpty override reports it empty until one of its three
     * fields holds a value.
     */
    @Child(name = "retirementDetails", order=18, modifier=true, min = 0, max = 1)     
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-retirementDetails", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient retirement details.", formalDefinition = "Patient retirement details.")
    private Retirement retirementDetails = new Retirement();
    
    /**
     * Free-text cause of death, separate from the base resource's deceased element. It starts
     * null.
     */
    @Child(name = "deathCause", type = StringType.class, order = 19)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-deathCause", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient death cause.", formalDefinition = "Patient death cause.")
    private StringType deathCause;
    
    /**
     * Starts as an empty Autopsy block, like retirementDetails, so callers can set its status and
     * outcome directly on the returned object.
     */
    @Child(name = "autopsyDetails", order=20, modifier=true, min = 0, max = 1)     
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-autopsyDetails", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient autopsy details.", formalDefinition = "Patient autopsy details.")
    private Autopsy autopsyDetails = new Autopsy();
    
    /**
     * Single coded value bound to the Ethnicity value set, unlike race, which is a list. The field
     * starts null.
     */
    @Child(name="ethnicity", type=Autopsy.class, order=21, min=0, max=1, modifier=true, summary=true)
    @Extension(url="http://hl7.org/fhir/StructureDefinition/us-core-ethnicity", definedLocally = true, isModifier = false)
    @Description(shortDefinition="Patient ethnicity. Applicable ValueSet: {Ethnicity}", formalDefinition="A code classifying the person into a named category of humans sharing a common real or presumed heritage.")
    @Binding(valueSet = "http://fhirserver:8000/fhir/ValueSet?name=Ethnicity")
    private CodeableConcept ethnicity;
        
    /**
     * Unlike race and patientAccess, this list starts null. getLabels returns null until setLabels
     * supplies a list, so callers must set a list before adding labels.
     */
    @Child(name="labels", type=Label.class, min=0, max=Child.MAX_UNLIMITED, order=22, modifier=true, summary=true)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-labels", definedLocally = true, isModifier = false)
    @Description(shortDefinition="Patient disabilities", formalDefinition="Patient disabilities.")
    private List<Label> labels;
    
    /**
     * Starts as an empty location block, so room and admission data can be set on the object
     * returned by getPatientLocation.
     */
    @Child(name = "patientLocationDetails", order=23, modifier=true, min = 0, max = 1)     
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-locationDetails", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient location details.", formalDefinition = "Patient location details.")
    private PatientLocationComponent patientLocation = new PatientLocationComponent();
    
    @Child(name = "createdDate", type = StringType.class, order = 24)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-createdDate", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "Patient created date.", formalDefinition = "Patient created date.")
    private DateTimeType createdDate;
    
    /**
     * Starts as a new, empty Reference, so getPatientCarePath returns an object whose reference
     * target can be set in place.
     */
    @Child(name = "patientCarePath", type=Reference.class, order=25, min=0, max=1)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-carePathTemplate", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "The Care Path associated with the Patient.", formalDefinition = "Care path associated with the Patient." )
    private Reference patientCarePath = new Reference();
     
    /**
     * Also starts as an empty Reference. It holds a single department reference, while
     * patientAccess holds the full list.
     */
    @Child(name = "defaultAccess", type=Reference.class, order=26, min=0, max=1)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-defaultAccess", definedLocally = true, isModifier = false)
    @Description(shortDefinition = "The default department of Patient.", formalDefinition = "The default department of Patient." )
    private Reference defaultAccess = new Reference();
    
    /**
     * Kept protected rather than private, unlike most fields here. summary=true keeps the flag in
     * summary views of the resource.
     */
    @Child(name="clinicalTrial", type = BooleanType.class, order = 27, min = 0, max = 1, summary=true)
    @Description(shortDefinition = "Clinical Trial", formalDefinition = "Clinical Trial.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-clinicaltrial", definedLocally = true, isModifier = false)    
    protected BooleanType            clinicalTrial;          
    
    @Child(name = "generalPractitioner", type = PatientDoctorRelationship.class, order = -2, min = 0, max = Child.MAX_UNLIMITED, modifier=true, summary=true)
    @Description(shortDefinition = "Patient physicians", formalDefinition = "Patient physicians.")
    private List<PatientDoctorRelationship> physicians; 
    
    /**
     * This extension is used to filter results to only include photo data.
     */
    public static final String INCLUDE_PHOTO = "Patient:photo";                                                                                      //$NON-NLS-1$

    /**
     * This extension is used to filter results to only include address data.
     */
    public static final String INCLUDE_ADDRESS = "Patient:address";                                                                                  //$NON-NLS-1$

    /**
     * This extension is used to filter results to only include contact data.
     */
    public static final String INCLUDE_CONTACT = "Patient:contact";                                                                                  //$NON-NLS-1$

    /**
     * This extension is used to filter results to only include patient identifiers data.
     */
    public static final String INCLUDE_IDENTIFIERS = "Patient:identifier";                                                                           //$NON-NLS-1$

    /**
     * This extension is used to filter results to only include Patient labels data.
     */
    public static final String INCLUDE_USER_DEFINED_LABELS = "Patient:label";                                                                        //$NON-NLS-1$

    /**
     * This extension is used to filter results to only include Patient all tags data.
     */
    public static final String INCLUDE_ALL_TAGS = "Patient:all-tags";                                                                                        //$NON-NLS-1$

    /**
     * Search parameter to search for patients with a specific identifier.
     */
    @SearchParamDefinition(name = "idtype-idvalue", path = "", description = "ID Type and Its Value", type = "composite", compositeOf = { "idtype", "idvalue" })
    public static final String SP_ID_TYPE_VALUE = "idtype-idvalue";                                                                                        //$NON-NLS-1$

    /**
     * Search parameter to search for patients with a specific identifier.
     */
    @SearchParamDefinition(name = "idtype", path = "", description = "Type of Identifier of Practitioner")
    public static final String SP_IDType = "idtype";                                                                                        //$NON-NLS-1$


	/**
     * Search parameter to search for patients with a specific identifier.
     */
    @SearchParamDefinition(name = "idvalue", path = "", description = "Value of Identifier of Practitioner")
    public static final String SP_IDValue = "idvalue";                                                                                        //$NON-NLS-1$

   
    /**
     * Search parameter to search for a patient by practitionerId.
     */
    @SearchParamDefinition(name = "practitionerid", path = "", description = "Practitioner assigned to Patient")
    public static final String SP_PRACTITIONER = "practitionerid";                                                                                      //$NON-NLS-1$
    
    /**
     * Search parameter to search patients for a primary practitioner.
     */
    @SearchParamDefinition(name = "primaryphysician", path = "", description = "Search Patients by Primary Practitioner.")
    public static final String SP_PRIMARY_PRACTITIONER = "primarypractitioner";                                                                        //$NON-NLS-1$

    /**
     * Search parameter to search patients with id list.
     */
    @SearchParamDefinition(name = "patient", path = "", description = "Search by list of patient key.")
    public static final String SP_PATIENT_LIST = "patient-list";                                                                                                                    //$NON-NLS-1$

    /**
     * Search parameter to search patients with patient flags.
     */
    @SearchParamDefinition(name = "patientFlag", path = "", description = "Search by patient flag type.")
    public static final String SP_PATIENT_FLAG = "patient-flag";                                                                                                                    //$NON-NLS-1$

    /**
     * Search parameter to search patients with free text.
     */
    @SearchParamDefinition(name = "text", path = "", description = "Search by free text.")
    public static final String SP_FREE_TEXT = "text";                                                                                                                               //$NON-NLS-1$

    /**
     * Search parameter to search patients by Social Security number.
     */
    @SearchParamDefinition(name = "ssn", path = "", description = "Search by Social Security number.")
    public static final String SP_SSN = "ssn";                                                                                                                                      //$NON-NLS-1$

    /**
     * Appends to the race list and returns this so calls can be chained. A null value, or one that
     * isEmpty reports as empty, is silently skipped, while duplicates are kept. If setRace(null)
     * was called earlier, the add throws NullPointerException.
     */
    public Patient addRace(CodeableConcept value) {
        if (value == null || value.isEmpty()) {
            return this;
        }
        this.race.add(value);
        return this;
    }
    /**
     * Returns the stored list itself, which is null until setLabels is called.
     */
    public List<Label> getLabels() {
    	return labels;
    }
    
    /**
     * Returns the live block, never a copy. It is non-null by default, but
     * setPatientLocation(null) can clear it.
     */
    public PatientLocationComponent getPatientLocation() {
    	return patientLocation;
    }
    
    public void setPatientLocation(PatientLocationComponent patientLocation) {
    	this.patientLocation = patientLocation;
    }
    
    /**
     * Returns the stored list, null until setPhysicians runs. Changes to the returned list change
     * this resource.
     */
    public List<PatientDoctorRelationship> getPhysicians() {
    	return physicians;
    }
    
    public StringType getMothersMaidenName() {
		return mothersMaidenName;
	}

	public void setMothersMaidenName(StringType mothersMaidenName) {
		this.mothersMaidenName = mothersMaidenName;
	}

	/**
	 * Returns the live list. Adding to it directly skips the empty-value filter that addRace
	 * applies.
	 */
	public List<CodeableConcept> getRace() {
		return race;
	}

	/**
	 * Replaces the whole list by reference. Later changes to the caller's list show up here, and a
	 * null list makes addRace throw.
	 */
	public void setRace(List<CodeableConcept> race) {
		this.race = race;
	}

	public StringType getPassportNumber() {
		return passportNumber;
	}

	public void setPassportNumber(StringType passportNumber) {
		this.passportNumber = passportNumber;
	}

	public StringType getCitizenship() {
		return citizenship;
	}

	public void setCitizenship(StringType citizenship) {
		this.citizenship = citizenship;
	}

	public Address getBirthplace() {
		return birthplace;
	}

	public void setBirthplace(Address birthplace) {
		this.birthplace = birthplace;
	}

	public StringType getStatus() {
		return status;
	}

	public void setStatus(StringType status) {
		this.status = status;
	}

	public StringType getPatientType() {
		return patientType;
	}

	public void setPatientType(StringType patientType) {
		this.patientType = patientType;
	}

	public BooleanType getIsInPatient() {
		return isInPatient;
	}

	public void setIsInPatient(BooleanType isInPatient) {
		this.isInPatient = isInPatient;
	}

	public StringType getOccupation() {
		return occupation;
	}

	public void setOccupation(StringType occupation) {
		this.occupation = occupation;
	}

	public CodeableConcept getReligion() {
		return religion;
	}

	public void setReligion(CodeableConcept religion) {
		this.religion = religion;
	}

	/**
	 * Returns the live list, so departments can be added without calling the setter.
	 */
	public List<Reference> getPatientAccess() {
		return patientAccess;
	}

	public void setPatientAccess(List<Reference> patientAccess) {
		this.patientAccess = patientAccess;
	}

	public Base64BinaryType getPatientTimeStamp() {
		return patientTimeStamp;
	}

	public void setPatientTimeStamp(Base64BinaryType patientTimeStamp) {
		this.patientTimeStamp = patientTimeStamp;
	}

	/**
	 * Non-null by default because the field starts as a new Retirement. Setting it to null makes
	 * this return null.
	 */
	public Retirement getRetirementDetails() {
		return retirementDetails;
	}

	public void setRetirementDetails(Retirement retirementDetails) {
		this.retirementDetails = retirementDetails;
	}

	public StringType getDeathCause() {
		return deathCause;
	}

	public void setDeathCause(StringType deathCause) {
		this.deathCause = deathCause;
	}

	/**
	 * Non-null by default because the field starts as a new Autopsy.
	 */
	public Autopsy getAutopsyDetails() {
		return autopsyDetails;
	}

	public void setAutopsyDetails(Autopsy autopsyDetails) {
		this.autopsyDetails = autopsyDetails;
	}

	public CodeableConcept getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(CodeableConcept ethnicity) {
		this.ethnicity = ethnicity;
	}

	public void setLabels(List<Label> labels) {
		this.labels = labels;
	}

	public DateTimeType getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(DateTimeType createdDate) {
		this.createdDate = createdDate;
	}

	public Reference getPatientCarePath() {
		return patientCarePath;
	}

	public void setPatientCarePath(Reference patientCarePath) {
		this.patientCarePath = patientCarePath;
	}

	public Reference getDefaultAccess() {
		return defaultAccess;
	}

	public void setDefaultAccess(Reference defaultAccess) {
		this.defaultAccess = defaultAccess;
	}
    public BooleanType getClinicalTrial() 
    {
        return clinicalTrial;
    }
    
    public void setClinicalTrial(BooleanType clinicalTrial) 
    {
        this.clinicalTrial = clinicalTrial;
    } 
  
    public void setPhysicians(List<PatientDoctorRelationship> physicians) {
    	this.physicians = physicians;
    
    }
    
	/**
	 * Sources a patient photo can come from. Each constant yields a Coding in the photo-source
	 * code system.
	 */
	public enum CodeSystemPhotoSource {
		RadOnc, MedOnc;
		
		/**
		 * Builds a new Coding on each call from the code system, a code and a display. For
		 * example, RadOnc gives code "radonc" with display "Radiation Oncology". Callers may
		 * change the result without affecting later calls.
		 */
		public Coding getCode() {
			switch(this) {
			case RadOnc:
				return new Coding(CODE_SYSTEM_PHOTO_SOURCE, "radonc", "Radiation Oncology");
			case MedOnc:
				return new Coding(CODE_SYSTEM_PHOTO_SOURCE, "medonc",  "Medication Oncology");
			}
			
			// Unreachable, because the switch covers both constants. Java still requires a return,
			// since a switch statement over an enum is not treated as exhaustive.
			return null;
		}
	}
	
	/**
	 * Kinds of patient photo. Each constant yields a Coding in the photo-type code system.
	 */
	public enum CodeSystemPhotoType {
		Portrait, PortraitThumbnail;
		
		/**
		 * Returns a fresh Coding per call. For example, PortraitThumbnail gives code
		 * "portraitThumbnail" with display "Thumbnail of a Portrait Photo".
		 */
		public Coding getCode() {
			switch(this) {
			case Portrait:
				return new Coding(CODE_SYSTEM_PHOTO_TYPE, "portrait", "Portrait Photo");
			case PortraitThumbnail:
				return new Coding(CODE_SYSTEM_PHOTO_TYPE, "portraitThumbnail", "Thumbnail of a Portrait Photo");
			}
			
			// Unreachable for the same reason as in CodeSystemPhotoSource: both constants return
			// inside the switch.
			return null;
		}
	}
	
	

	
	/**
	 * Identifier types whose toString gives a display label instead of the constant name. Because
	 * name() is unchanged, valueOf needs the constant name: valueOf("ARIAID1") works, but
	 * valueOf("ARIA ID1") throws IllegalArgumentException.
	 */
	public enum IDType {
		ARIAID1, ARIAID2, UID, SSN, MedOncId, RadOncId, PatientUID;
		
		@Override
		public String toString() {
			
			// Maps each constant to its label. For example, MedOncId gives "MedOnc-Id" and
			// PatientUID gives "patient-uid", while UID and SSN match their names.
			switch(this) {
			case ARIAID1:
				return "ARIA ID1";
			case ARIAID2:
				return "ARIA ID2";
			case UID:
				return "UID";
			case SSN:
				return "SSN";
			case MedOncId:
				return "MedOnc-Id";
			case RadOncId:
				return "RadOnc-Id";
			case PatientUID:
				return "patient-uid";
			}
			// Unreachable, since every constant returns inside the switch. It exists only to
			// satisfy the compiler.
			return "?";
		}
	}
	
    /**
     * Backbone block holding a room number plus admission and discharge dates. It is stored in the
     * patientLocation field.
     */
    @Block
    public static class PatientLocationComponent extends BackboneElement {
    	/**
    	 * Explicit no-argument constructor. Declaring the three-argument constructor removes
    	 * Java's default one, and HAPI creates blocks through a no-argument constructor when
    	 * parsing.
    	 */
    	public PatientLocationComponent() {
    		
    	}
    	
    	/**
    	 * Wraps each argument in a FHIR primitive. A null argument yields a wrapper with no value,
    	 * not a null field, and ElementUtil.isEmpty still counts such a wrapper as empty.
    	 */
    	public PatientLocationComponent(String roomNumber, Date admissionDate, Date dischargeDate) {
    		this.roomNumber = new StringType(roomNumber);
    		this.admissionDate = new DateType(admissionDate);
    		this.dischargeDate = new DateType(dischargeDate);
    	}
    	
    	@Child(name = "roomNumber", order = 1, modifier = true, summary=true)
    	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-location#roomNumber", definedLocally = true, isModifier = false)
    	@Description(shortDefinition = "Room Number", formalDefinition = "Room Number.")
    	private StringType roomNumber;

    	@Child(name="admissionDate", type=DateTimeType.class, order=2, summary=true)
    	@Description(shortDefinition = "Admission Date", formalDefinition = "Admission Date.")
    	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-location#admissionDate", definedLocally = true, isModifier = false)
    	protected DateType admissionDate;
	
    	@Child(name="dischargeDate", type=DateTimeType.class, order=3, summary=true)
    	@Description(shortDefinition = "Discharge Date", formalDefinition = "Discharge Date.")
    	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-location#dischargeDate", definedLocally = true, isModifier = false)
    	protected DateType dischargeDate;
    	
    	/**
    	 * Copies by building new wrappers from the raw values, so the copy shares no primitive
    	 * objects with the source, and null fields stay null. Only the three declared fields are
    	 * copied; inherited id and extensions are not carried over.
    	 */
    	@Override
    	public PatientLocationComponent copy() {
    		PatientLocationComponent patientLocationComponent = new PatientLocationComponent();
    		patientLocationComponent.roomNumber = this.roomNumber == null ? null : new StringType(this.roomNumber.getValue());
    		patientLocationComponent.admissionDate = this.admissionDate == null ? null : new DateType(this.admissionDate.getValue());
    		patientLocationComponent.dischargeDate = this.dischargeDate == null ? null : new DateType(this.dischargeDate.getValue());
    		return patientLocationComponent;
    	}

    	@Override
    	public boolean isEmpty() {
    		// Empty only when the inherited parts (id and extensions) are empty and all three
    		// fields are null or hold no value. For example, a block with only dischargeDate set
    		// is not empty.
    		return super.isEmpty() && ElementUtil.isEmpty(this.roomNumber, this.admissionDate, this.dischargeDate);
    	}

    	public StringType getRoomNumber() {
    		return roomNumber;
    	}

    	public void setRoomNumber(StringType roomNumber) { 
    		this.roomNumber = roomNumber;
    	}

    	public DateType getAdmissionDate() {
    		return admissionDate;
    	}	    

    	public void setAdmissionDate(DateType admissionDate) {
    		this.admissionDate = admissionDate;
    	}

    	public DateType getDischargeDate() {
    		return dischargeDate;
    	}
	    
    	public void setDischargeDate(DateType dischargeDate) {
    		this.dischargeDate = dischargeDate;
    	}
    	
    }
    
    /**
     * Backbone block for retirement reason, note and date, held in retirementDetails.
     */
    @Block
    public static class Retirement extends BackboneElement 
    {
        @Override
        public Retirement copy() 
        {
            // Copies each field by rebuilding its wrapper from the value, leaving null fields
            // null. Inherited id and extensions are not copied.
            Retirement r = new Retirement();
            r.retirementDate = (retirementDate == null) ? null : new DateType(retirementDate.getValue());
            r.retirementNote = (retirementNote == null) ? null : new StringType(retirementNote.getValue());
            r.retirementReason = (retirementReason == null) ? null : new StringType(retirementReason.getValue());
            return r;
        }

        @Override
        public boolean isEmpty() 
        {
            // Reports empty only if the base element and all three retirement fields are empty.
            // This is what lets the default Retirement instance count as having no data.
            return super.isEmpty() && ElementUtil.isEmpty(retirementDate, retirementNote, retirementReason);
        }

        @Child(name="retirementReason", type=StringType.class, order=1, summary=true)
        @Description(shortDefinition = "Retirement Reason", formalDefinition = "Retirement Reason.")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-retirement#retirementReason", definedLocally = true, isModifier = false)
        protected StringType retirementReason;

        @Child(name="retirementNote", type=StringType.class, order=2, summary=true)
        @Description(shortDefinition = "Retirement Note", formalDefinition = "Retirement Note.")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-retirement#retirementNote", definedLocally = true, isModifier = false)
        protected StringType retirementNote;

        @Child(name="retirementDate", type=DateTimeType.class, order=3, summary=true)
        @Description(shortDefinition = "Retirement Date", formalDefinition = "Retirement Date.")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-retirement#retirementDate", definedLocally = true, isModifier = false)
        protected DateType retirementDate;

        public StringType getRetirementReason() 
        {
            return retirementReason;
        }

        public void setRetirementReason(StringType retirementReason) 
        {
            this.retirementReason = retirementReason;
        }

        public StringType getRetirementNote() 
        {
            return retirementNote;
        }

        public void setRetirementNote(StringType retirementNote) 
        {
            this.retirementNote = retirementNote;
        }

        public DateType getRetirementDate() 
        {
            return retirementDate;
        }

        public void setRetirementDate(DateType retirementDate) 
        {
            this.retirementDate = retirementDate;
        }
    }
    
    /**
     * Backbone block linking the patient to a practitioner reference, with primary and oncologist
     * flags and a relation code. Entries are stored in the physicians list.
     */
    @Block
    public static class PatientDoctorRelationship extends BackboneElement 
    {
        @Override
        public PatientDoctorRelationship copy() 
        {
            // Unlike the other blocks, this delegates to each field's own copy(), so the Reference
            // and Coding are cloned with all their parts, not just a single value.
            PatientDoctorRelationship r = new PatientDoctorRelationship();
            r.physician = (physician == null) ? null : physician.copy();
            r.primary = (primary == null) ? null : primary.copy();
            r.isOncologist = (isOncologist == null) ? null : isOncologist.copy();
            r.relation = (relation == null) ? null : relation.copy();
            return r;
        }

        @Override
        public boolean isEmpty() 
        {
            // Empty only when the base element and all four relationship fields are empty.
            return super.isEmpty() && ElementUtil.isEmpty(physician, primary, isOncologist, relation);
        }

        @Child(name="physician", type=Reference.class, order=1, min=0, max=10, modifier=false, summary=true)
        @Description(shortDefinition = "Patient Doctor Relationship", formalDefinition = "Patient Doctor Relationship.")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-doctor-relationship", definedLocally = true, isModifier = false)
        protected Reference physician;

        /**
         * Boolean flag for this relationship. Nothing in the class checks how many entries in the
         * physicians list have it set to true.
         */
        @Child(name="primary", type=BooleanType.class, order=2, min=0, max=10, modifier=false, summary=true)
        @Description(shortDefinition = "Primay Doctor", formalDefinition = "Primay Doctor.")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-doctor-relationship#primary-physician", definedLocally = true, isModifier = false)
        protected BooleanType primary;

        @Child(name="isOncologist", type=BooleanType.class, order=3, min=0, max=10, modifier=false, summary=true)
        @Description(shortDefinition = "Is Oncologist", formalDefinition = "True if physician is oncologist otherwise false")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-doctor-relationship#is-oncologist", definedLocally = true, isModifier = false)
        protected BooleanType isOncologist;
        
        @Child(name="relation", type=Coding.class, order=4, min=0, max=10, modifier=false, summary=true)
        @Description(shortDefinition = "relation", formalDefinition = "practitioner relation")
        @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-doctor-relationship#relation", definedLocally = true, isModifier = false)
        protected Coding relation;

        public Reference getPhysician() 
        {
            return physician;
        }

        public void setPhysician(Reference physician) 
        {
            this.physician = physician;
        }

        public BooleanType getPrimary() 
        {
            return primary;
        }

        public void setPrimary(BooleanType primary) 
        {
            this.primary = primary;
        }

        public BooleanType getIsOncologist() 
        {
            return isOncologist;
        }

        public void setIsOncologist(BooleanType isOncologist) 
        {
            this.isOncologist = isOncologist;
        }    
        
        public Coding getRelation() 
        {
            return relation;
        }

        public void setRelation(Coding relation) 
        {
            this.relation = relation;
        }
    }
    
    /**
     * Backbone block with autopsy status and outcome, held in autopsyDetails.
     */
    @Block
    public static class Autopsy extends BackboneElement {
        @Override
    	public Autopsy copy() {
    		
    		// Rebuilds both string wrappers from their values and keeps nulls as nulls.
    		Autopsy autopsy = new Autopsy();
    		autopsy.autopsyOutcome = this.autopsyOutcome == null ? null : new StringType(this.autopsyOutcome.getValue());
    		autopsy.autopsyStatus =  this.autopsyStatus == null ? null : new StringType(this.autopsyStatus.getValue());
    		return autopsy;
    	}

    	@Override
    	public boolean isEmpty() {
    		// Empty only if the base element and both autopsy fields are empty, so the default
    		// instance counts as empty.
    		return super.isEmpty() && ElementUtil.isEmpty(this.autopsyOutcome, this.autopsyStatus);
    	}

    	@Child(name="autopsyStatus", type=StringType.class, order=1, summary=true)
    	@Description(shortDefinition = "Autopsy Status", formalDefinition = "Autopsy Status.")
    	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-autopsyDetails#autopsyStatus", definedLocally = true, isModifier = false)
    	protected StringType autopsyStatus;
	
    	@Child(name="autopsyOutcome", type=StringType.class, order=2, summary=true)
    	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-autopsyDetails#autopsyOutcome", definedLocally = true, isModifier = false)
    	@Description(shortDefinition = "Autopsy Outcome", formalDefinition = "Autopsy Outcome.")
    	protected StringType autopsyOutcome;
	
    	public StringType getAutopsyStatus() {
    		return autopsyStatus;
    	}
	
    	public void setAutopsyStatus(StringType autopsyStatus) {
    		this.autopsyStatus = autopsyStatus;
    	}
	
    	public StringType getAutopsyOutcome() {
    		return autopsyOutcome;
    	}
	
    	public void setAutopsyOutcome(StringType autopsyOutcome) {
    		this.autopsyOutcome = autopsyOutcome;
    	}

    }

   /**
    * Backbone block for one patient label, made of an identifier, a display text and a value.
    * Instances go in the labels list.
    */
   @Block
			
   public static class Label extends BackboneElement {

	@Override
	public boolean isEmpty() {
		// Empty only when the base element and all three label fields are empty.
		return super.isEmpty() && ElementUtil.isEmpty(labelId, display, value);
	}

	@Override
	public Label copy() {
		// Copies the three fields by value into new wrappers. It starts from the no-argument
		// constructor, so unset fields stay null.
		Label lbl = new Label();
		lbl.labelId = labelId == null ? null : new StringType(labelId.getValue());
		lbl.display = display == null ? null : new StringType(display.getValue());
		lbl.value = value == null ? null : new StringType(value.getValue());
		return lbl;
	}
	
	/**
	 * The id argument is stored in the labelId element, not in the element id inherited from the
	 * base type. Null arguments yield wrappers with no value.
	 */
	public Label(String id, String display, String value) {
		this.labelId = new StringType(id);
		this.display = new StringType(display);
		this.value = new StringType(value);	
	}

	@Child(name="labelId", 
  	  order=1, 
  	  modifier=true,
  	summary=true
  )
	@Extension(
  	  url="http://selvanor.com/fhir/StructureDefinition/patient-labels#labelId",
  	  definedLocally=true, 
  	  isModifier=false 
  	)
   @Description(
	  shortDefinition="Label Id", formalDefinition="Label Id."
	   )
   private StringType labelId;

	@Child(name="display", 
  	  order=2, 
  	  modifier=true,
  	summary=true
  )
	@Extension(
  	  url="http://selvanor.com/fhir/StructureDefinition/patient-labels#display",
  	  definedLocally=true, 
  	  isModifier=false 
  	)
   @Description(
	  shortDefinition="Label display", formalDefinition="Label display."
	   )
   private StringType display;

	@Child(name="value", 
  	  order=3, 
  	  modifier=true,
  	summary=true
  )
	@Extension(
  	  url="http://selvanor.com/fhir/StructureDefinition/patient-labels#value",
  	  definedLocally=true, 
  	  isModifier=false 
  	)
   @Description(
	  shortDefinition="Label value", formalDefinition="Label value."
	   )
   private StringType value;

	/**
	 * Explicit no-argument constructor, needed because the three-argument constructor removes
	 * Java's default one. HAPI and copy() both use it.
	 */
	public Label() {
		super();
	}
	public StringType getLabelId() {
		return labelId;
	}

	public void setLabelId(StringType labelId) {
		this.labelId = labelId;
	}

	public StringType getDisplay() {
		return display;
	}

	public void setDisplay(StringType display) {
		this.display = display;
	}

	public StringType getValue() {
		return value;
	}

	public void setValue(StringType value) {
		this.value = value;
	}
   }
}
